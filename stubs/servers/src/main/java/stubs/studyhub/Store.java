/*
 * Every record lives in lists and maps that Gson writes as a whole, leaving out the transient
 * dataFile and blobs, and one counter gives ids to users and files alike, so those ids never
 * collide. Look-ups scan their list and return the first match or null, and a balance is summed
 * from credit transactions rather than stored. digits makes phone numbers comparable:
 * "+254712345678" loses "254" and "0712345678" loses "0", so both become "712345678". save writes
 * a blob file only if it does not exist yet, and the callers in StudyHubServer hold the store's
 * lock.
 */
package stubs.studyhub;

/*
 * Part of the replacement for the StudyHub servers (see StudyHubServer): everything the server
 * keeps. Held in memory; when the system property studyhub.data names a JSON file, it is loaded
 * at start and rewritten after each change (uploaded file bytes go beside it, in <file>.files/).
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final class User {
        int id;
        String name, email, phone, image, socialId, loginType, signInMethod;
        int universityId;
        String universityName, fcmId, createdAt;
    }

    static final class University {
        int id;
        String title, image;
    }

    /** A book or study material (the home screen's "posts"). */
    static final class Material {
        int id, userId, fileId;
        String title, description, category, subCategory, year, examType, urlType, status, createdAt;
        boolean featured;
    }

    static final class StoredFile {
        int id;
        String name, originalName, mimeType;
        long size;
        int downloads;
    }

    static final class StudyList {
        int id, userId;
        String name, description, category, university, status, folderColor, rejectionReason;
        int isPublic, isPremium, creditCost, downloadCount, viewCount;
        List<Integer> fileIds = new ArrayList<>();
        String createdAt, updatedAt;
    }

    static final class CreditTx {
        int userId, amount, studyListId;
        String type, createdAt;
    }

    static final class Device {
        int userId;
        String deviceId, deviceName, deviceType, osType, osVersion, deviceModel, registeredAt, lastSeen;
    }

    static final class Event {
        int userId, studyListId, otherUserId;
        String type, detail, at;
    }

    static final class Feedback {
        String email, feedback, createdAt;
        double rating;
        List<Integer> imageFileIds = new ArrayList<>();
    }

    /** A plan on sale: kind "reading" (plans), "study_list" (study-lists/plans) or "ai" (ai_plans). */
    static final class Plan {
        String kind, id, name, price, currency, duration;

        Plan(String kind, String id, String name, String price, String duration) {
            this.kind = kind;
            this.id = id;
            this.name = name;
            this.price = price;
            this.currency = "KES";
            this.duration = duration;
        }
    }

    /** A payment method (payment_methods); the app sends gateway "1" to M-Pesa. */
    static final class Gateway {
        String id, name, logo, status;

        Gateway(String id, String name, String status) {
            this.id = id;
            this.name = name;
            this.logo = "";
            this.status = status;
        }
    }

    /** A purchase the app asked to record; it stays unpaid. */
    static final class Payment {
        int userId;
        String what, planId, paymentId, gateway, createdAt;
    }

    int nextId = 1;
    List<User> users = new ArrayList<>();
    List<University> universities = new ArrayList<>();
    List<Material> materials = new ArrayList<>();
    List<StoredFile> files = new ArrayList<>();
    List<StudyList> studyLists = new ArrayList<>();
    Map<Integer, Set<Integer>> following = new HashMap<>();      // follower -> followed users
    Map<Integer, Set<Integer>> downloaded = new HashMap<>();     // user -> study lists downloaded
    List<CreditTx> credits = new ArrayList<>();
    List<Device> devices = new ArrayList<>();
    List<Event> events = new ArrayList<>();
    List<Feedback> feedback = new ArrayList<>();
    Map<String, String> readingProgress = new HashMap<>();       // "user:post" -> page
    Map<Integer, Integer> aiUsage = new HashMap<>();
    List<Plan> plans = new ArrayList<>(List.of(
            new Plan("reading", "1", "Weekly reading", "100", "7 days"),
            new Plan("reading", "2", "Monthly reading", "300", "30 days"),
            new Plan("study_list", "11", "Study lists monthly", "200", "30 days"),
            new Plan("study_list", "12", "Study lists yearly", "1500", "365 days"),
            new Plan("ai", "21", "AI weekly", "150", "7 days"),
            new Plan("ai", "22", "AI monthly", "450", "30 days"),
            new Plan("ai", "23", "AI trial", "0", "3 days")));
    List<Gateway> gateways = new ArrayList<>(List.of(new Gateway("1", "M-Pesa", "1"), new Gateway("2", "Card", "0")));
    List<Payment> payments = new ArrayList<>();
    List<Map<String, String>> screenProtection = new ArrayList<>(); // screens to protect (data file only)

    transient Path dataFile;
    transient Map<Integer, byte[]> blobs = new HashMap<>();

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    int newId() {
        return nextId++;
    }

    static Store load(String path) {
        Store s = null;
        if (path != null && !path.isEmpty()) {
            Path p = Path.of(path);
            try {
                if (Files.exists(p)) s = GSON.fromJson(Files.readString(p, StandardCharsets.UTF_8), Store.class);
                if (s != null) {
                    Path dir = Path.of(path + ".files");
                    for (StoredFile f : s.files) {
                        Path b = dir.resolve(String.valueOf(f.id));
                        if (Files.exists(b)) s.blobs.put(f.id, Files.readAllBytes(b));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + p, e);
            }
            if (s == null) s = new Store();
            s.dataFile = p;
        }
        if (s == null) s = new Store();
        return s;
    }

    void save() {
        if (dataFile == null) return;
        try {
            Files.writeString(dataFile, GSON.toJson(this), StandardCharsets.UTF_8);
            Path dir = Path.of(dataFile + ".files");
            Files.createDirectories(dir);
            for (Map.Entry<Integer, byte[]> b : blobs.entrySet()) {
                Path p = dir.resolve(String.valueOf(b.getKey()));
                if (!Files.exists(p)) Files.write(p, b.getValue());
            }
        } catch (IOException e) {
            System.err.println("StudyHub stand-in: cannot write " + dataFile + ": " + e);
        }
    }

    // ---- look-ups ----

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByPhone(String phone) {
        String key = digits(phone);
        if (key.isEmpty()) return null;
        for (User u : users) if (key.equals(digits(u.phone))) return u;
        return null;
    }

    User userByEmail(String email) {
        if (email == null || email.isEmpty()) return null;
        for (User u : users) if (email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    StudyList studyList(int id) {
        for (StudyList l : studyLists) if (l.id == id) return l;
        return null;
    }

    StoredFile file(int id) {
        for (StoredFile f : files) if (f.id == id) return f;
        return null;
    }

    Material material(int id) {
        for (Material m : materials) if (m.id == id) return m;
        return null;
    }

    int balance(int userId) {
        int b = 0;
        for (CreditTx t : credits) if (t.userId == userId) b += t.amount;
        return b;
    }

    void addCredits(int userId, int amount, String type, int studyListId) {
        CreditTx t = new CreditTx();
        t.userId = userId;
        t.amount = amount;
        t.type = type;
        t.studyListId = studyListId;
        t.createdAt = StudyHubServer.now();
        credits.add(t);
    }

    Set<Integer> followed(int userId) {
        return following.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    Set<Integer> downloadsOf(int userId) {
        return downloaded.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    int followers(int userId) {
        int n = 0;
        for (Set<Integer> s : following.values()) if (s.contains(userId)) n++;
        return n;
    }

    /** Files a user has put on the server: study-list files and materials. */
    int uploadCount(int userId) {
        int n = 0;
        for (StudyList l : studyLists) if (l.userId == userId) n += l.fileIds.size();
        for (Material m : materials) if (m.userId == userId && m.fileId != 0) n++;
        return n;
    }

    StoredFile putFile(String originalName, String mimeType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = newId();
        f.originalName = originalName;
        f.name = f.id + "_" + originalName;
        f.mimeType = mimeType == null || mimeType.isEmpty() ? "application/octet-stream" : mimeType;
        f.size = bytes.length;
        files.add(f);
        blobs.put(f.id, bytes);
        return f;
    }

    static String digits(String s) {
        if (s == null) return "";
        String d = s.replaceAll("[^0-9]", "");
        // 0712… and +254712… name the same Kenyan number
        if (d.startsWith("254") && d.length() == 12) d = d.substring(3);
        if (d.startsWith("0") && d.length() == 10) d = d.substring(1);
        return d;
    }
}
