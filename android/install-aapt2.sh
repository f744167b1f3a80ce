#!/usr/bin/env bash
# Installs Debian trixie's aapt2 and framework-res.apk into a private folder (no system libraries touched).
# Usage: install-aapt2.sh DEST   (DEST/ok marks a finished install)
set -euo pipefail
DEST=${1:?destination folder}
[ -f "$DEST/ok" ] && exit 0
mkdir -p "$DEST"
exec 9>"$DEST.lock"; flock 9
[ -f "$DEST/ok" ] && exit 0
WORK="$DEST/apt"; mkdir -p "$WORK/lists/partial" "$WORK/cache/archives/partial" "$WORK/debs" "$DEST/root"
# The mirror is the one this machine already uses, so no host is written here.
MIRROR=$(awk '/^URIs:/{print $2; exit}' /etc/apt/sources.list.d/debian.sources 2>/dev/null || true)
[ -n "$MIRROR" ] || MIRROR=$(awk '/^deb /{print $2; exit}' /etc/apt/sources.list)
echo "deb [trusted=yes] $MIRROR trixie main" > "$WORK/sources.list"
APT=(apt-get -o Dir::Etc::sourcelist="$WORK/sources.list" -o Dir::Etc::sourceparts=- -o Dir::State::Lists="$WORK/lists"
     -o Dir::Cache="$WORK/cache" -o APT::Get::AllowUnauthenticated=true -o Acquire::AllowInsecureRepositories=true)
"${APT[@]}" update -qq
cd "$WORK/debs"
"${APT[@]}" download aapt android-libaapt android-libandroidfw android-libbase android-liblog android-libutils \
  android-libziparchive android-libcutils libc6 libstdc++6 libgcc-s1 libpng16-16t64 libprotobuf32t64 zlib1g \
  libexpat1 libabsl20240722 libzstd1 liblz4-1 libunwind8 android-libbacktrace 7zip android-framework-res
for d in *.deb; do dpkg-deb -x "$d" "$DEST/root"; done
MA=$(dpkg-architecture -qDEB_HOST_MULTIARCH 2>/dev/null || gcc -dumpmachine)
LD=$(ls "$DEST"/root/usr/lib/$MA/ld-linux-*.so.* | head -1)
cat > "$DEST/aapt2" <<SH
#!/bin/sh
exec "$LD" --library-path "$DEST/root/usr/lib/$MA:$DEST/root/usr/lib/$MA/android:$DEST/root/usr/lib/7zip" "$DEST/root/usr/lib/android-sdk/build-tools/debian/aapt2" "\$@"
SH
chmod +x "$DEST/aapt2"
cp "$DEST/root/usr/share/android-framework-res/framework-res.apk" "$DEST/framework-res.apk"
"$DEST/aapt2" version
touch "$DEST/ok"
