#!/usr/bin/env python3
"""Prepares what the app module compiles against (run by android/pom.xml after the libraries are copied):
- unpacks each AAR, merges the classes of every library into android-libs.jar (service files joined);
- compiles each library's res and the app's src/main/res with Debian's aapt2, links them against
  framework-res.apk into app.ap_, keeping the ids of the first commit's R files (--stable-ids);
- writes R classes (the app's, com.gallelio's and one per library package) from the linked R.txt;
- writes BuildConfig with the server settings, Robolectric's test_config.properties, and the "farm":
  links to every source file of src/main/java and stubs/java that no list in excluded/ names.
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.mirovan.studyhub"
EXTRA_R_PACKAGES = {"com.gallelio": {"id", "layout"}}
# R files of the first commit: kept in the tree, not compiled; their ids are pinned.
R_SOURCES = ["src/main/java/com/mirovan/studyhub/R.java", "src/main/java/androidx/viewpager/R.java",
             "src/main/java/coil3/core/R.java"]
SOURCE_ROOTS = ["src/main/java", "stubs/java"]


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]) + " …")
    return r.stdout


def unpack_aars(libs, out):
    """Returns [(name, folder)] of unpacked AARs and the list of class jars (AAR classes and plain jars)."""
    aars, jars = [], []
    for dirpath, _, files in os.walk(libs):
        for f in sorted(files):
            p = os.path.join(dirpath, f)
            if f.endswith(".jar"):
                jars.append(p)
            elif f.endswith(".aar"):
                name = f[:-4]
                dest = os.path.join(out, "aars", name)
                if not os.path.isdir(dest):
                    with zipfile.ZipFile(p) as z:
                        z.extractall(dest + ".tmp")
                    os.rename(dest + ".tmp", dest)
                aars.append((name, dest))
                libdir = os.path.join(dest, "libs")
                extra = sorted(os.path.join("libs", x) for x in os.listdir(libdir) if x.endswith(".jar")) \
                    if os.path.isdir(libdir) else []
                for c in ["classes.jar"] + extra:
                    if os.path.isfile(os.path.join(dest, c)):
                        jars.append(os.path.join(dest, c))
    return sorted(aars), sorted(jars)


def merge_jars(jars, target):
    sig = hashlib.sha1("\n".join(f"{j}:{os.path.getsize(j)}" for j in jars).encode()).hexdigest()
    if os.path.isfile(target) and os.path.isfile(target + ".sig") and open(target + ".sig").read() == sig:
        return
    seen, services = set(), {}
    with zipfile.ZipFile(target + ".tmp", "w", zipfile.ZIP_DEFLATED) as zout:
        for j in jars:
            with zipfile.ZipFile(j) as zin:
                for info in zin.infolist():
                    n = info.filename
                    if info.is_dir() or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", n) or n == "META-INF/MANIFEST.MF":
                        continue
                    if n.startswith("META-INF/versions/"):
                        continue
                    if n.startswith("META-INF/services/"):
                        services.setdefault(n, []).append(zin.read(n).decode("utf-8", "replace").strip())
                        continue
                    if n in seen:
                        continue
                    seen.add(n)
                    zout.writestr(info, zin.read(n))
        for n, parts in services.items():
            lines = []
            for part in parts:
                for l in part.splitlines():
                    if l.strip() and l not in lines:
                        lines.append(l)
            zout.writestr(n, "\n".join(lines) + "\n")
    os.replace(target + ".tmp", target)
    open(target + ".sig", "w").write(sig)


def stable_ids(root, target):
    ids = {}
    for rel in R_SOURCES:
        p = os.path.join(root, rel)
        if not os.path.isfile(p):
            continue
        kind = None
        for line in open(p):
            m = re.search(r"class (\w+)\s*\{", line)
            if m and m.group(1) != "R":
                kind = m.group(1)
            m = re.search(r"(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and kind and kind != "styleable":
                v = int(m.group(2), 0)
                if v >> 24 == 0x7f:
                    ids.setdefault((kind, m.group(1)), v)
    with open(target, "w") as f:
        for (kind, name), v in sorted(ids.items(), key=lambda x: x[1]):
            f.write(f"{APP_PACKAGE}:{kind}/{name} = 0x{v:08x}\n")
        extra = os.path.join(root, "android", "extra-stable-ids.txt")  # ids the code uses by number only
        if os.path.isfile(extra):
            f.write("".join(l for l in open(extra) if l.strip() and not l.startswith("#")))


def compile_res(aapt2, res_dir, target):
    if os.path.isfile(target):
        newest = max((os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(res_dir) for f in fs), default=0)
        if newest < os.path.getmtime(target):
            return
    run([aapt2, "compile", "--dir", res_dir, "-o", target + ".tmp"])
    os.replace(target + ".tmp", target)


def read_rtxt(path):
    """[(java_type, kind, name, value_text)] from an R.txt."""
    out = []
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            out.append(tuple(parts))
    return out


def write_r(gen, package, entries):
    kinds = {}
    for jt, kind, name, value in entries:
        kinds.setdefault(kind, []).append((jt, name, value))
    lines = [f"/* Generated by android/prepare.py from aapt2's R.txt. */\npackage {package};\n\npublic final class R {{\n    private R() {{}}\n"]
    for kind in sorted(kinds):
        lines.append(f"    public static final class {kind} {{\n        private {kind}() {{}}\n")
        for jt, name, value in kinds[kind]:
            lines.append(f"        public static final {jt} {name} = {value.replace('{', 'new int[]{') if jt == 'int[]' else value};\n")
        lines.append("    }\n")
    lines.append("}\n")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("".join(lines))


def aar_package(folder):
    m = re.search(r'package="([^"]+)"', open(os.path.join(folder, "AndroidManifest.xml")).read())
    return m.group(1) if m else None


def excluded(root):
    out = set()
    d = os.path.join(root, "excluded")
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        if f.endswith(".txt"):
            for line in open(os.path.join(d, f)):
                line = line.split("#", 1)[0].strip()
                if line:
                    out.add(os.path.normpath(line))
    return out


def make_farm(root, farm, roots=SOURCE_ROOTS):
    skip = excluded(root) | {os.path.normpath(p) for p in R_SOURCES}
    if os.path.isdir(farm):
        shutil.rmtree(farm)
    count = 0
    for src in roots:
        base = os.path.join(root, src)
        for dirpath, _, files in os.walk(base):
            for f in files:
                if not (f.endswith(".java") or f.endswith(".kt")):
                    continue
                full = os.path.join(dirpath, f)
                rel_root = os.path.normpath(os.path.relpath(full, root))
                if rel_root in skip or re.search(r"\.\d+\.java$", f):
                    continue
                dest = os.path.join(farm, os.path.relpath(full, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.abspath(full), dest)
                count += 1
    return count


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--root", required=True)
    ap.add_argument("--out", required=True)
    ap.add_argument("--tools", required=True)
    ap.add_argument("--studyhub-server", required=True)
    ap.add_argument("--sellie-server", required=True)
    a = ap.parse_args()
    root, out = os.path.abspath(a.root), os.path.abspath(a.out)
    aapt2, framework = os.path.join(a.tools, "aapt2"), os.path.join(a.tools, "framework-res.apk")

    aars, jars = unpack_aars(os.path.join(out, "libs"), out)
    merge_jars(jars, os.path.join(out, "android-libs.jar"))

    compiled = os.path.join(out, "res-compiled")
    os.makedirs(compiled, exist_ok=True)
    lib_zips, lib_packages = [], []
    for name, folder in aars:
        pkg = aar_package(folder)
        if os.path.isdir(os.path.join(folder, "res")) and os.listdir(os.path.join(folder, "res")):
            z = os.path.join(compiled, name + ".zip")
            compile_res(aapt2, os.path.join(folder, "res"), z)
            lib_zips.append(z)
        if pkg and os.path.isfile(os.path.join(folder, "R.txt")) and os.path.getsize(os.path.join(folder, "R.txt")):
            lib_packages.append((pkg, os.path.join(folder, "R.txt")))
    app_zip = os.path.join(compiled, "app.zip")
    res_dir = os.path.join(root, "src/main/res")
    if os.path.isfile(app_zip):
        os.remove(app_zip)
    if os.path.isdir(res_dir):
        run([aapt2, "compile", "--dir", res_dir, "-o", app_zip])

    ids = os.path.join(out, "stable-ids.txt")
    stable_ids(root, ids)
    rtxt = os.path.join(out, "R.txt")
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    cmd = [aapt2, "link", "-o", os.path.join(out, "app.ap_"), "-I", framework, "--manifest", manifest,
           "--auto-add-overlay", "--no-version-vectors", "--stable-ids", ids, "--output-text-symbols", rtxt]
    for z in lib_zips:
        cmd += ["-R", z]
    if os.path.isfile(app_zip):
        cmd += ["-R", app_zip]
    if os.path.isdir(os.path.join(root, "src/main/assets")):
        cmd += ["-A", os.path.join(root, "src/main/assets")]
    for _, folder in aars:  # libraries' assets (pdfbox-android's fonts, …) go into the APK too
        if os.path.isdir(os.path.join(folder, "assets")):
            cmd += ["-A", os.path.join(folder, "assets")]
    run(cmd)

    gen = os.path.join(out, "generated")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    entries = read_rtxt(rtxt)
    write_r(gen, APP_PACKAGE, entries)
    for pkg, kinds in EXTRA_R_PACKAGES.items():
        write_r(gen, pkg, [e for e in entries if e[1] in kinds])
    by_key = {(e[1], e[2]): e for e in entries}
    done = {APP_PACKAGE, *EXTRA_R_PACKAGES}
    for pkg, path in lib_packages:
        if pkg in done:
            continue
        done.add(pkg)
        names = {(e[1], e[2]) for e in read_rtxt(path)}
        write_r(gen, pkg, [by_key[k] for k in names if k in by_key])

    d = os.path.join(gen, *APP_PACKAGE.split("."))
    open(os.path.join(d, "BuildConfig.java"), "w").write(f"""/* Generated by android/prepare.py: build settings. The server addresses point at this machine,
 * where the replacements in stubs/servers run (android/pom.xml sets them). */
package {APP_PACKAGE};

public final class BuildConfig {{
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "{APP_PACKAGE}";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /** Where the servers are: android/pom.xml's settings, which a run may override (the tests use free ports). */
    public static final String STUDYHUB_SERVER = System.getProperty("studyhub.server", "{a.studyhub_server}");
    public static final String SELLIE_SERVER = System.getProperty("sellie.server", "{a.sellie_server}");
}}
""")
    tc = os.path.join(out, "test-config", "com", "android", "tools")
    os.makedirs(tc, exist_ok=True)
    open(os.path.join(tc, "test_config.properties"), "w").write(
        f"android_resource_apk={os.path.join(out, 'app.ap_')}\nandroid_merged_manifest={manifest}\n"
        f"android_custom_package={APP_PACKAGE}\n")
    n = make_farm(root, os.path.join(out, "farm"))
    make_farm(root, os.path.join(out, "test-farm"), ["src/test/java"])  # tests of excluded code wait with it
    print(f"prepare: {len(jars)} class jars, {len(lib_zips)} resource sets, {len(entries)} R entries, {n} sources")


if __name__ == "__main__":
    main()
