/*
 * Routes each request path to a handler that reads and changes the shared Store and returns JSON
 * in one of several reply shapes. A path with a numeric id (study-lists/5/zip,
 * users/3/toggle-follow, files/7/anything) is matched by ID_PATH first; other paths go through a
 * plain switch, and unknown ones get StudyHubServer.notFound. Book-style screens get an EBOOK_APP
 * envelope with string success flags, while study-list, credit and material calls get success,
 * message and data, or fail() with an HTTP status. Study lists follow a set order: download-cost
 * checks the price, download takes the credits and marks the list as downloaded, and only then do
 * zip and premium file URLs serve the bytes to that user. Links in replies are built from the
 * request's Host header through base().
 */
package stubs.studyhub;

/*
 * Part of the replacement for the StudyHub servers (see StudyHubServer): the app API under /api/
 * (rest.ApiInterface through rest.ApiClient and RetrofitClient, and the rest/ services). Requests
 * carry one field "data" (Base64 JSON); answers are built from what the server keeps (Store).
 * Plans (reading, study-list, AI) and payment methods are served from the kept data. A billing
 * service is not rebuilt, so everything paid answers unpaid: AI and study-list subscriptions,
 * download eligibility, and payment recording (the purchase is kept, nothing granted). Moderation
 * is not rebuilt either: a public study list and an uploaded material are approved when they arrive.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.Form;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AppApi {
    private static final int PAGE_SIZE = 10;
    private static final int LIST_CREDITS = 10;       // earned for publishing a list with files
    private static final int PREMIUM_COST = 10;       // default price of a premium list
    private static final Pattern ID_PATH = Pattern.compile("(study-lists|users|files)/(\\d+)(?:/([\\w.-]+))?");

    private final Store s;

    AppApi(Store store) {
        this.s = store;
    }

    StudyHubServer.Reply handle(Req r) throws IOException {
        Matcher m = ID_PATH.matcher(r.path);
        if (m.matches()) {
            int id = Integer.parseInt(m.group(2));
            // a file's URL may end in its name (files/7/book.pptx): the app picks the reader by that ending
            String what = m.group(1) + "/" + (m.group(3) == null || m.group(1).equals("files") ? "" : m.group(3));
            switch (what) {
                case "files/": return file(r, id);
                case "study-lists/zip": return zip(r, id);
                case "study-lists/download": return download(r, id);
                case "users/toggle-follow": return follow(r, id, null);
                default: return StudyHubServer.notFound(r.path);
            }
        }
        switch (r.path) {
            // home, books, account
            case "home": return home(r);
            case "search": return search(r);
            case "login_social": return loginSocial(r);
            case "user_profile": return profile(r);
            case "delete_account": return deleteAccount(r);
            case "feedback": return feedback(r);
            case "book_continue": return bookContinue(r);
            case "universities": return universities();
            case "universities/add": return addUniversity(r);
            case "disabled_screens": return disabledScreens();
            case "activity/track": return track(r);
            // start, profile, books, plans and vouchers (the account screens)
            case "app_details": return appDetails();
            case "edit_profile": return editProfile(r);
            case "book_detail": return bookDetail(r);
            case "home_section": return homeSection(r);
            case "plans": return plans("reading");
            case "voucher/redeem": return voucherRefused();
            case "voucher/history": return noVouchers();
            // devices
            case "devices/validate": return validateDevice(r);
            case "devices/register": return registerDevice(r);
            case "devices/deregister": return deregisterDevice(r);
            case "devices/list": return listDevices(r);
            case "devices/activity": return deviceActivity(r);
            // billing: not rebuilt, answers unpaid
            case "my_subscription": return noSubscription(r, false);
            case "my_ai_subscription": return noSubscription(r, true);
            case "ai_usage": return aiUsage(r);
            case "ai_plans": return plans("ai");
            case "study-lists/plans": return plans("study_list");
            case "payment_methods": return paymentMethods();
            case "study-lists/subscription": return publicListSubscription();
            case "ai_transaction_add":
            case "transaction_add":
            case "transaction_rent_add": return paymentNotVerified(r);
            case "study-lists/subscription/record":
            case "study-lists/download/record": return paymentRequired(r);
            case "download_eligibility": return eligibility(r);
            case "upload_stats": return uploadStats(r);
            // study lists and credits
            case "study-lists": return lists(r, "public");
            case "study-lists/admin": return lists(r, "admin");
            case "study-lists/following": return lists(r, "following");
            case "study-lists/mine": return lists(r, "mine");
            case "study-credits/my-uploads": return lists(r, "mine");
            case "study-credits/my-downloads": return lists(r, "downloads");
            case "study-lists/create": return create(r);
            case "study-lists/detail": return detail(r);
            case "study-lists/download-cost": return downloadCost(r);
            case "users/follow": return follow(r, r.integer("following_id"), true);
            case "users/unfollow": return follow(r, r.integer("following_id"), false);
            case "study-credits/balance": return balance(r);
            case "study-credits/transactions": return transactions(r);
            case "study-credits/statistics": return statistics(r);
            case "study-credits/leaderboard": return leaderboard(r);
            // materials (rest/ApiService, MaterialApiService, UploadApiService)
            case "materials/approved": return approvedMaterials();
            case "materials/upload":
            case "add_new_material": return addMaterial(r);
            default: return StudyHubServer.notFound(r.path);
        }
    }

    // ---------------------------------------------------------------- home, books, account

    private StudyHubServer.Reply home(Req r) {
        List<Store.Material> books = approvedBooks();
        List<Store.Material> featured = new ArrayList<>();
        for (Store.Material b : books) if (b.featured) featured.add(b);
        if (featured.isEmpty()) featured = books.subList(0, Math.min(5, books.size()));
        JsonArray fb = new JsonArray();
        for (Store.Material b : featured) fb.add(book(r, b));
        JsonArray sections = new JsonArray();
        Set<String> categories = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Store.Material b : books) if (b.category != null && !b.category.isEmpty()) categories.add(b.category);
        for (String c : categories) {
            JsonObject sec = new JsonObject();
            sec.addProperty("home_id", c);
            sec.addProperty("home_title", c);
            sec.addProperty("home_type", "category");
            sec.addProperty("icon", "");
            sections.add(sec);
        }
        JsonObject app = new JsonObject();
        app.add("featured_books", fb);
        app.add("home_sections", sections);
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.add("EBOOK_APP", app);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply search(Req r) {
        String q = r.str("search_text", "").toLowerCase(Locale.ROOT).trim();
        List<JsonElement> hits = new ArrayList<>();
        for (Store.Material b : approvedBooks()) {
            if (q.isEmpty() || contains(b.title, q) || contains(b.description, q) || contains(b.category, q)) {
                hits.add(book(r, b));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("EBOOK_APP", page(hits, r.integer("page"), 20));
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply loginSocial(Req r) {
        String email = r.str("email", "");
        String phone = r.str("phone", "");
        Store.User byEmail = s.userByEmail(email);
        Store.User byPhone = s.userByPhone(phone);
        Store.User u = byEmail != null ? byEmail : byPhone;
        if (byEmail != null && byPhone != null && byEmail != byPhone) {
            return userReply(null, "This phone number is linked to another account");
        }
        if (u == null) {
            u = new Store.User();
            u.id = s.newId();
            u.email = email;
            u.createdAt = StudyHubServer.now();
            s.users.add(u);
        }
        if (!r.str("name", "").isEmpty()) u.name = r.str("name");
        if (!phone.isEmpty()) u.phone = phone;
        u.socialId = r.str("social_id", u.socialId);
        u.loginType = r.str("login_type", u.loginType);
        return userReply(u, "Login successful");
    }

    private StudyHubServer.Reply profile(Req r) {
        Store.User u = s.user(r.integer("user_id"));
        return userReply(u, u == null ? "User not found" : "");
    }

    private StudyHubServer.Reply userReply(Store.User u, String msg) {
        JsonObject item = new JsonObject();
        item.addProperty("success", u == null ? "0" : "1");
        item.addProperty("msg", msg);
        if (u != null) {
            item.addProperty("user_id", String.valueOf(u.id));
            item.addProperty("name", u.name);
            item.addProperty("email", u.email);
            item.addProperty("phone", u.phone);
            item.addProperty("user_image", u.image == null ? "" : u.image);
            item.addProperty("total_downloads", String.valueOf(s.downloadsOf(u.id).size()));
        }
        return wrapped("1", item);
    }

    private StudyHubServer.Reply deleteAccount(Req r) {
        Store.User u = s.user(r.integer("user_id"));
        JsonObject item = new JsonObject();
        if (u == null) {
            item.addProperty("success", "0");
            item.addProperty("msg", "User not found");
        } else {
            s.users.remove(u);
            s.devices.removeIf(d -> d.userId == u.id);
            s.studyLists.removeIf(l -> l.userId == u.id);
            s.following.remove(u.id);
            s.following.values().forEach(f -> f.remove(u.id));
            s.downloaded.remove(u.id);
            item.addProperty("success", "1");
            item.addProperty("msg", "Your account has been deleted");
        }
        return wrapped("1", item);
    }

    private StudyHubServer.Reply feedback(Req r) {
        JsonObject app = new JsonObject();
        String text = r.str("feedback", "").trim();
        if (text.isEmpty()) {
            app.addProperty("success", "0");
            app.addProperty("msg", "Feedback is empty");
        } else {
            Store.Feedback f = new Store.Feedback();
            f.email = r.str("email", "");
            f.feedback = text;
            try {
                f.rating = Double.parseDouble(r.str("rating", "0"));
            } catch (NumberFormatException e) {
                f.rating = 0;
            }
            for (Form.Upload up : r.uploads) f.imageFileIds.add(s.putFile(up.fileName(), up.contentType(), up.bytes()).id);
            f.createdAt = StudyHubServer.now();
            s.feedback.add(f);
            app.addProperty("success", "1");
            app.addProperty("msg", "Thank you for your feedback");
        }
        JsonObject o = new JsonObject();
        o.add("EBOOK_APP", app);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply bookContinue(Req r) {
        String key = r.str("user_id", "0") + ":" + r.str("post_id", "");
        s.readingProgress.put(key, r.str("page_num", "1"));
        JsonObject item = new JsonObject();
        item.addProperty("success", "1");
        item.addProperty("msg", "Reading position saved");
        item.addProperty("page_num", s.readingProgress.get(key));
        return wrapped("1", item);
    }

    private StudyHubServer.Reply universities() {
        JsonArray arr = new JsonArray();
        for (Store.University u : s.universities) {
            JsonObject j = new JsonObject();
            j.addProperty("post_id", String.valueOf(u.id));
            j.addProperty("post_title", u.title);
            j.addProperty("post_image", u.image == null ? "" : u.image);
            arr.add(j);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("EBOOK_APP", arr);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply addUniversity(Req r) {
        String title = r.str("post_title", "").trim();
        JsonObject o = new JsonObject();
        if (title.isEmpty()) {
            o.addProperty("success", "0");
            o.addProperty("msg", "Name is required");
            return StudyHubServer.json(422, o);
        }
        Store.University found = null;
        for (Store.University u : s.universities) if (u.title.equalsIgnoreCase(title)) found = u;
        if (found == null) {
            found = new Store.University();
            found.id = s.newId();
            found.title = title;
            found.image = "";
            s.universities.add(found);
        }
        o.addProperty("success", "1");
        o.addProperty("post_id", String.valueOf(found.id));
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply disabledScreens() {
        JsonArray arr = new JsonArray();
        for (java.util.Map<String, String> sc : s.screenProtection) {
            JsonObject j = new JsonObject();
            j.addProperty("screen_id", sc.get("screen_id"));
            j.addProperty("screen_name", sc.get("screen_name"));
            j.addProperty("screen_type", sc.get("screen_type"));
            arr.add(j);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("status_code", "200");
        o.add("EBOOK_APP", arr);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply track(Req r) {
        Store.Event e = new Store.Event();
        e.userId = r.integer("user_id");
        e.studyListId = r.integer("study_list_id");
        e.otherUserId = r.integer("followed_user_id");
        e.type = r.str("activity_type", "");
        e.detail = r.json.has("metadata") ? r.json.get("metadata").toString() : null;
        e.at = StudyHubServer.now();
        s.events.add(e);
        Store.StudyList l = s.studyList(e.studyListId);
        if (l != null && "study_list_view".equals(e.type)) l.viewCount++;
        if ("file_download".equals(e.type) && r.json.has("metadata") && r.json.get("metadata").isJsonObject()) {
            JsonObject md = r.json.getAsJsonObject("metadata");
            Store.StoredFile f = md.has("file_id") ? s.file(md.get("file_id").getAsInt()) : null;
            if (f != null) f.downloads++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Recorded");
        return StudyHubServer.json(o);
    }

    // ---------------------------------------------------------------- devices

    static Store.Device deviceOf(Store s, int userId, String type) {
        for (Store.Device d : s.devices) {
            if (d.userId == userId && (type == null || type.equalsIgnoreCase(d.deviceType))) return d;
        }
        return null;
    }

    static Store.Device addDevice(Store s, int userId, Req r) {
        Store.Device d = new Store.Device();
        d.userId = userId;
        d.deviceId = r.str("device_id", "");
        d.deviceName = r.str("device_name", "");
        d.deviceType = r.str("device_type", "mobile");
        d.osType = r.str("os_type", "android");
        d.osVersion = r.str("os_version", "");
        d.deviceModel = r.str("device_model", "");
        d.registeredAt = d.lastSeen = StudyHubServer.now();
        s.devices.add(d);
        return d;
    }

    private static JsonObject deviceJson(Store.Device d) {
        JsonObject j = new JsonObject();
        j.addProperty("device_id", d.deviceId);
        j.addProperty("device_name", d.deviceName);
        j.addProperty("device_type", d.deviceType);
        j.addProperty("os_type", d.osType);
        j.addProperty("os_version", d.osVersion);
        j.addProperty("device_model", d.deviceModel);
        j.addProperty("registered_at", d.registeredAt);
        j.addProperty("last_seen", d.lastSeen);
        return j;
    }

    private static StudyHubServer.Reply result(boolean ok, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok ? 1 : 0);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply validateDevice(Req r) {
        int uid = r.integer("user_id");
        if (s.user(uid) == null) return result(false, "User not found", null);
        Store.Device d = deviceOf(s, uid, r.str("device_type", "mobile"));
        JsonObject data = new JsonObject();
        boolean ok = d != null && d.deviceId.equals(r.str("device_id", ""));
        data.addProperty("is_authorized", ok);
        if (ok) {
            d.lastSeen = StudyHubServer.now();
            data.addProperty("message", "Device is authorized");
        } else if (d == null) {
            data.addProperty("message", "This device is not registered");
        } else {
            data.addProperty("message", "Your account is active on another device");
            data.add("authorized_device", deviceJson(d));
        }
        return result(true, data.get("message").getAsString(), data);
    }

    private StudyHubServer.Reply registerDevice(Req r) {
        int uid = r.integer("user_id");
        if (s.user(uid) == null || r.str("device_id", "").isEmpty()) return result(false, "User and device are required", null);
        Store.Device d = deviceOf(s, uid, r.str("device_type", "mobile"));
        if (d != null && !d.deviceId.equals(r.str("device_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("success", 0);
            o.addProperty("message", "Another device is already registered for this account");
            o.addProperty("error_code", "DEVICE_LIMIT_REACHED");
            o.add("authorized_device", deviceJson(d));
            return StudyHubServer.json(o);
        }
        if (d == null) d = addDevice(s, uid, r);
        d.lastSeen = StudyHubServer.now();
        return result(true, "Device registered successfully", deviceJson(d));
    }

    private StudyHubServer.Reply deregisterDevice(Req r) {
        int uid = r.integer("user_id");
        String id = r.str("device_id", "");
        boolean removed = s.devices.removeIf(d -> d.userId == uid && d.deviceId.equals(id));
        return result(removed, removed ? "Device removed" : "Device not found", null);
    }

    private StudyHubServer.Reply listDevices(Req r) {
        int uid = r.integer("user_id");
        JsonArray arr = new JsonArray();
        for (Store.Device d : s.devices) if (d.userId == uid) arr.add(deviceJson(d));
        JsonObject data = new JsonObject();
        data.add("devices", arr);
        return result(true, arr.size() + " device(s)", data);
    }

    private StudyHubServer.Reply deviceActivity(Req r) {
        int uid = r.integer("user_id");
        Store.Event e = new Store.Event();
        e.userId = uid;
        e.type = "device:" + r.str("activity_type", "");
        e.detail = r.str("device_id", "");
        e.at = StudyHubServer.now();
        s.events.add(e);
        for (Store.Device d : s.devices) if (d.userId == uid && d.deviceId.equals(e.detail)) d.lastSeen = e.at;
        return result(true, "Activity logged", null);
    }

    // ---------------------------------------------------------------- billing (unpaid)

    private StudyHubServer.Reply noSubscription(Req r, boolean ai) {
        JsonObject app = new JsonObject();
        app.addProperty("success", "0");
        app.addProperty("msg", "no_plan");
        app.addProperty("current_plan", "");
        app.addProperty("expired_on", "");
        if (ai) app.addProperty("ai_usage_count", s.aiUsage.getOrDefault(r.integer("user_id"), 0));
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("status_code", 200);
        o.add("EBOOK_APP", app);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply aiUsage(Req r) {
        int count = s.aiUsage.merge(r.integer("user_id"), 1, Integer::sum);
        JsonObject app = new JsonObject();
        app.addProperty("success", "1");
        app.addProperty("ai_usage_count", count);
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("EBOOK_APP", app);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply plans(String kind) {
        JsonArray arr = new JsonArray();
        for (Store.Plan p : s.plans) {
            if (!kind.equals(p.kind)) continue;
            JsonObject j = new JsonObject();
            j.addProperty("plan_id", p.id);
            j.addProperty("plan_name", p.name);
            j.addProperty("plan_price", p.price);
            j.addProperty("currency_code", p.currency);
            j.addProperty("plan_duration", p.duration);
            arr.add(j);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("EBOOK_APP", arr);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply paymentMethods() {
        JsonArray arr = new JsonArray();
        for (Store.Gateway g : s.gateways) {
            JsonObject j = new JsonObject();
            j.addProperty("gateway_id", g.id);
            j.addProperty("gateway_name", g.name);
            j.addProperty("gateway_logo", g.logo);
            j.addProperty("status", g.status);
            arr.add(j);
        }
        JsonObject o = new JsonObject();
        o.add("EBOOK_APP", arr);
        o.addProperty("currency_code", "KES");
        return StudyHubServer.json(o);
    }

    /** Keeps the purchase as the app sent it (a free plan comes with gateway "Free"); nothing is paid or granted. */
    private void record(Req r) {
        Store.Payment p = new Store.Payment();
        p.userId = r.integer("user_id");
        p.what = r.path;
        p.planId = r.str("plan_id", r.str("rent_id", r.str("file_id", "")));
        p.paymentId = r.str("payment_id", r.str("transaction_id", ""));
        p.gateway = r.str("payment_gateway", "");
        p.createdAt = StudyHubServer.now();
        s.payments.add(p);
    }

    private StudyHubServer.Reply publicListSubscription() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.addProperty("message", "No active subscription");
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply paymentNotVerified(Req r) {
        record(r);
        JsonObject item = new JsonObject();
        item.addProperty("success", "0");
        item.addProperty("msg", "Not paid: no payment was made, so no plan is granted.");
        return wrapped("0", item);
    }

    private StudyHubServer.Reply paymentRequired(Req r) {
        record(r);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", "Payment not verified");
        return StudyHubServer.json(402, o);
    }

    private StudyHubServer.Reply eligibility(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("eligible", false);
        o.addProperty("file_count", s.uploadCount(r.integer("user_id")));
        o.addProperty("message", "A subscription is required to download");
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply uploadStats(Req r) {
        JsonObject app = new JsonObject();
        app.addProperty("total_files_uploaded", s.uploadCount(r.integer("user_id")));
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("EBOOK_APP", app);
        return StudyHubServer.json(o);
    }

    // ---------------------------------------------------------------- study lists

    private StudyHubServer.Reply lists(Req r, String which) {
        int uid = r.integer("user_id");
        if (("mine".equals(which) || "following".equals(which) || "downloads".equals(which)) && s.user(uid) == null) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", "Please log in again");
            o.addProperty("code", 401);
            return StudyHubServer.json(401, o);
        }
        String status = r.str("status", "");
        String category = r.str("category", "");
        String search = r.str("search", "").toLowerCase(Locale.ROOT).trim();
        Set<Integer> followed = s.followed(uid);
        Set<Integer> downloads = s.downloadsOf(uid);
        List<Store.StudyList> out = new ArrayList<>();
        for (Store.StudyList l : s.studyLists) {
            boolean published = l.isPublic == 1 && "approved".equals(l.status);
            boolean take;
            switch (which) {
                case "mine": take = l.userId == uid; break;
                case "downloads": take = downloads.contains(l.id); break;
                case "following": take = published && followed.contains(l.userId); break;
                case "admin": take = l.isPublic == 1 && (status.isEmpty() || status.equals(l.status)); break;
                default: take = published;
            }
            if (!take) continue;
            if (!category.isEmpty() && !category.equalsIgnoreCase(l.category)) continue;
            if (!search.isEmpty() && !matches(l, search)) continue;
            out.add(l);
        }
        out.sort(Comparator.comparingInt((Store.StudyList l) -> l.id).reversed());
        int pageNo = Math.max(1, r.integer("page"));
        int last = Math.max(1, (out.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(out.size(), pageNo * PAGE_SIZE); i++) {
            data.add(listJson(r, out.get(i), uid));
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", out.isEmpty() ? "No study lists found" : "OK");
        o.addProperty("status", "success");
        o.addProperty("code", 200);
        o.add("data", data);
        o.addProperty("current_page", pageNo);
        o.addProperty("last_page", last);
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("total", out.size());
        return StudyHubServer.json(o);
    }

    private boolean matches(Store.StudyList l, String q) {
        if (contains(l.name, q) || contains(l.description, q)) return true;
        for (int fid : l.fileIds) {
            Store.StoredFile f = s.file(fid);
            if (f != null && contains(f.originalName, q)) return true;
        }
        return false;
    }

    private StudyHubServer.Reply create(Req r) {
        // the user comes as a plain user_id part or inside the Base64 "data" part
        int uid = r.integer("user_id");
        JsonObject encoded = uid == 0 ? Req.decodeData(r.fields.getOrDefault("user_id", "")) : null;
        if (encoded != null && encoded.has("user_id")) uid = encoded.get("user_id").getAsInt();
        Store.User owner = s.user(uid);
        if (owner == null) return fail(401, "Please log in again");
        String name = r.fields.getOrDefault("title", r.fields.getOrDefault("name", "")).trim();
        if (name.isEmpty()) return fail(422, "A title is required");
        List<Form.Upload> files = new ArrayList<>();
        for (Form.Upload u : r.uploads) if (u.bytes().length > 0) files.add(u);
        if (files.isEmpty()) return fail(422, "Add at least one file");
        Store.StudyList l = new Store.StudyList();
        l.id = s.newId();
        l.userId = uid;
        l.name = name;
        l.description = r.fields.getOrDefault("description", "");
        l.category = r.fields.getOrDefault("category", "");
        l.university = owner.universityName;
        String pub = r.fields.getOrDefault("is_public", "1").trim();
        l.isPublic = "1".equals(pub) || "true".equalsIgnoreCase(pub) ? 1 : 0;
        l.status = l.isPublic == 1 ? "approved" : "private";
        l.folderColor = r.fields.getOrDefault("folder_color", "");
        for (Form.Upload u : files) l.fileIds.add(s.putFile(u.fileName(), u.contentType(), u.bytes()).id);
        l.createdAt = l.updatedAt = StudyHubServer.now();
        s.studyLists.add(l);
        int credits = l.isPublic == 1 ? LIST_CREDITS : 0;
        if (credits > 0) s.addCredits(uid, credits, "study_list_published", l.id);
        JsonObject data = listJson(r, l, uid);
        data.addProperty("potential_credits", credits);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", l.isPublic == 1 ? "Study list published" : "Study list saved");
        o.add("data", data);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply detail(Req r) {
        int uid = r.integer("user_id");
        Store.StudyList l = s.studyList(r.integer("study_list_id"));
        if (l == null || (l.userId != uid && !(l.isPublic == 1 && "approved".equals(l.status)))) {
            return fail(404, "Study list not found");
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "OK");
        o.add("data", listJson(r, l, uid));
        return StudyHubServer.json(o);
    }

    /** What downloading a list costs this user; shared by the cost check and the download. */
    private JsonObject check(int uid, Store.StudyList l) {
        boolean own = l.userId == uid;
        boolean already = s.downloadsOf(uid).contains(l.id);
        int cost = own || already || l.isPremium != 1 ? 0 : (l.creditCost > 0 ? l.creditCost : PREMIUM_COST);
        int balance = s.balance(uid);
        JsonObject c = new JsonObject();
        c.addProperty("can_download", s.user(uid) != null && balance >= cost);
        c.addProperty("is_free", cost == 0);
        c.addProperty("is_own_content", own);
        c.addProperty("is_already_downloaded", already);
        c.addProperty("cost", cost);
        c.addProperty("current_balance", balance);
        c.addProperty("balance_after", balance - cost);
        c.addProperty("needed", Math.max(0, cost - balance));
        return c;
    }

    private StudyHubServer.Reply downloadCost(Req r) {
        Store.StudyList l = s.studyList(r.integer("study_list_id"));
        if (l == null) return fail(404, "Study list not found");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", check(r.integer("user_id"), l));
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply download(Req r, int id) {
        int uid = r.integer("user_id");
        Store.StudyList l = s.studyList(id);
        if (l == null || (l.userId != uid && !(l.isPublic == 1 && "approved".equals(l.status)))) {
            return fail(404, "Study list not found");
        }
        JsonObject c = check(uid, l);
        if (!c.get("can_download").getAsBoolean()) {
            return fail(200, s.user(uid) == null ? "Please log in again" : "Insufficient credits: "
                    + c.get("needed").getAsInt() + " more needed");
        }
        int cost = c.get("cost").getAsInt();
        if (cost > 0) s.addCredits(uid, -cost, "study_list_download", l.id);
        if (s.downloadsOf(uid).add(l.id)) l.downloadCount++;
        JsonObject data = new JsonObject();
        data.addProperty("download_url", base(r) + "study-lists/" + l.id + "/zip?user_id=" + uid);
        data.addProperty("credits_spent", cost);
        data.addProperty("new_balance", s.balance(uid));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Download ready");
        o.add("data", data);
        return StudyHubServer.json(o);
    }

    /** The list's files as one ZIP, for its owner and for users who have downloaded it. */
    private StudyHubServer.Reply zip(Req r, int id) throws IOException {
        Store.StudyList l = s.studyList(id);
        int uid = r.integer("user_id");
        if (l == null || (l.userId != uid && !s.downloadsOf(uid).contains(id))) return fail(403, "Not downloaded");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            Set<String> names = new TreeSet<>();
            for (int fid : l.fileIds) {
                Store.StoredFile f = s.file(fid);
                byte[] b = s.blobs.get(fid);
                if (f == null || b == null) continue;
                String n = f.originalName;
                if (!names.add(n)) n = f.id + "_" + n;
                z.putNextEntry(new ZipEntry(n.replace('/', '_')));
                z.write(b);
                z.closeEntry();
            }
        }
        return new StudyHubServer.Reply(200, "application/zip", bytes.toByteArray());
    }

    /** A stored file; those of a premium list only for its owner and users who have downloaded it. */
    private StudyHubServer.Reply file(Req r, int id) {
        Store.StoredFile f = s.file(id);
        byte[] b = s.blobs.get(id);
        if (f == null || b == null) return fail(404, "File not found");
        int uid = r.integer("user_id");
        for (Store.StudyList l : s.studyLists) {
            if (l.isPremium == 1 && l.fileIds.contains(id) && l.userId != uid && !s.downloadsOf(uid).contains(l.id)) {
                return fail(403, "Download this study list first");
            }
        }
        return new StudyHubServer.Reply(200, f.mimeType, b);
    }

    /** follow = true/false sets the state; null toggles it. */
    private StudyHubServer.Reply follow(Req r, int target, Boolean follow) {
        int uid = r.integer("user_id");
        if (s.user(uid) == null) return fail(401, "Please log in again");
        if (s.user(target) == null) return fail(404, "User not found");
        if (uid == target) return fail(200, "You cannot follow yourself");
        Set<Integer> f = s.followed(uid);
        boolean now = follow == null ? !f.contains(target) : follow;
        if (now) f.add(target); else f.remove(target);
        JsonObject data = new JsonObject();
        data.addProperty("is_following", now);
        data.addProperty("followers_count", s.followers(target));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", now ? "Following" : "Unfollowed");
        o.add("data", data);
        return StudyHubServer.json(o);
    }

    // ---------------------------------------------------------------- credits

    private JsonObject creditSummary(int uid) {
        int earned = 0, spent = 0;
        for (Store.CreditTx t : s.credits) {
            if (t.userId != uid) continue;
            if (t.amount > 0) earned += t.amount; else spent -= t.amount;
        }
        JsonObject d = new JsonObject();
        d.addProperty("current_balance", earned - spent);
        d.addProperty("total_earned", earned);
        d.addProperty("total_spent", spent);
        return d;
    }

    private StudyHubServer.Reply balance(Req r) {
        int uid = r.integer("user_id");
        if (s.user(uid) == null) return fail(401, "Please log in again");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", creditSummary(uid));
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply transactions(Req r) {
        int uid = r.integer("user_id");
        JsonArray arr = new JsonArray();
        for (Store.CreditTx t : s.credits) {
            if (t.userId != uid) continue;
            JsonObject j = new JsonObject();
            j.addProperty("amount", t.amount);
            j.addProperty("type", t.type);
            j.addProperty("study_list_id", t.studyListId);
            j.addProperty("created_at", t.createdAt);
            arr.add(j);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", arr);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply statistics(Req r) {
        int uid = r.integer("user_id");
        JsonObject d = creditSummary(uid);
        int lists = 0;
        for (Store.StudyList l : s.studyLists) if (l.userId == uid) lists++;
        d.addProperty("study_lists_created", lists);
        d.addProperty("study_lists_downloaded", s.downloadsOf(uid).size());
        d.addProperty("files_uploaded", s.uploadCount(uid));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", d);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply leaderboard(Req r) {
        List<Store.User> users = new ArrayList<>(s.users);
        users.sort(Comparator.comparingInt((Store.User u) -> s.balance(u.id)).reversed());
        JsonArray arr = new JsonArray();
        for (Store.User u : users.subList(0, Math.min(20, users.size()))) {
            JsonObject j = new JsonObject();
            j.addProperty("user_id", u.id);
            j.addProperty("name", u.name);
            j.addProperty("balance", s.balance(u.id));
            arr.add(j);
        }
        JsonObject d = creditSummary(r.integer("user_id"));
        d.add("leaderboard", arr);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", d);
        return StudyHubServer.json(o);
    }

    // ---------------------------------------------------------------- materials

    private StudyHubServer.Reply approvedMaterials() {
        JsonArray arr = new JsonArray();
        for (Store.Material m : approvedBooks()) {
            Store.StoredFile f = s.file(m.fileId);
            JsonObject j = new JsonObject();
            j.addProperty("id", m.id);
            j.addProperty("name", m.title);
            j.addProperty("year", m.year);
            j.addProperty("exam_type", m.examType);
            j.addProperty("file_type", f == null ? "" : extension(f.originalName));
            j.addProperty("file_size", f == null ? "" : formatSize(f.size));
            arr.add(j);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", arr);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply addMaterial(Req r) {
        String title = r.fields.getOrDefault("title", r.fields.getOrDefault("course_name", "")).trim();
        if (title.isEmpty()) return fail(422, "A title is required");
        if (r.uploads.isEmpty()) return fail(422, "A file is required");
        Form.Upload up = r.uploads.get(0);
        Store.Material m = new Store.Material();
        m.id = s.newId();
        m.userId = r.integer("user_id");
        m.title = title;
        m.description = r.fields.getOrDefault("description", "");
        m.category = r.fields.getOrDefault("category", r.fields.getOrDefault("exam_type", ""));
        m.subCategory = r.fields.getOrDefault("sub_category", "");
        m.year = r.fields.getOrDefault("year", "");
        m.examType = r.fields.getOrDefault("exam_type", "");
        m.urlType = r.fields.getOrDefault("url_type", "file");
        m.status = "approved";
        m.fileId = s.putFile(up.fileName(), up.contentType(), up.bytes()).id;
        m.createdAt = StudyHubServer.now();
        s.materials.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Material uploaded");
        o.addProperty("id", m.id);
        return StudyHubServer.json(o);
    }

    // ---------------------------------------------------------------- JSON shapes

    private List<Store.Material> approvedBooks() {
        List<Store.Material> out = new ArrayList<>();
        for (Store.Material m : s.materials) if ("approved".equals(m.status)) out.add(m);
        out.sort(Comparator.comparingInt((Store.Material m) -> m.id).reversed());
        return out;
    }

    private JsonObject book(Req r, Store.Material b) {
        Store.StoredFile f = s.file(b.fileId);
        JsonObject j = new JsonObject();
        j.addProperty("post_id", String.valueOf(b.id));
        j.addProperty("post_title", b.title);
        j.addProperty("post_description", b.description);
        j.addProperty("post_image", "");
        j.addProperty("category", b.category);
        j.addProperty("post_file_type", f == null ? "" : extension(f.originalName));
        j.addProperty("post_url", f == null ? "" : base(r) + "files/" + f.id + "/book." + extension(f.originalName));
        return j;
    }

    private JsonObject listJson(Req r, Store.StudyList l, int viewer) {
        Store.User owner = s.user(l.userId);
        JsonObject j = new JsonObject();
        j.addProperty("id", l.id);
        j.addProperty("user_id", l.userId);
        j.addProperty("name", l.name);
        j.addProperty("description", l.description);
        j.addProperty("category", l.category);
        j.addProperty("university", l.university);
        j.addProperty("status", l.status);
        j.addProperty("is_public", l.isPublic);
        j.addProperty("is_premium", l.isPremium);
        j.addProperty("rejection_reason", l.rejectionReason);
        j.addProperty("owner_name", owner == null ? "" : owner.name);
        if (owner != null) {
            JsonObject u = new JsonObject();
            u.addProperty("id", owner.id);
            u.addProperty("name", owner.name);
            u.addProperty("user_image", owner.image == null ? "" : owner.image);
            j.add("user", u);
        }
        JsonArray files = new JsonArray();
        long total = 0;
        for (int fid : l.fileIds) {
            Store.StoredFile f = s.file(fid);
            if (f == null) continue;
            total += f.size;
            JsonObject fj = new JsonObject();
            fj.addProperty("id", f.id);
            fj.addProperty("file_name", f.name);
            fj.addProperty("original_name", f.originalName);
            fj.addProperty("url", base(r) + "files/" + f.id + "?user_id=" + viewer);
            fj.addProperty("download_url", base(r) + "files/" + f.id + "?user_id=" + viewer);
            fj.addProperty("file_path", "files/" + f.id);
            fj.addProperty("mime_type", f.mimeType);
            fj.addProperty("file_extension", extension(f.originalName));
            fj.addProperty("file_size", f.size);
            fj.addProperty("formatted_size", formatSize(f.size));
            fj.addProperty("download_count", f.downloads);
            files.add(fj);
        }
        j.add("files", files);
        j.addProperty("file_count", files.size());
        j.addProperty("total_size", total);
        j.addProperty("formatted_size", formatSize(total));
        j.addProperty("download_count", l.downloadCount);
        j.addProperty("view_count", l.viewCount);
        j.addProperty("followers_count", s.followers(l.userId));
        j.addProperty("is_following", s.followed(viewer).contains(l.userId));
        j.addProperty("folder_color", l.folderColor);
        j.addProperty("created_at", l.createdAt);
        j.addProperty("updated_at", l.updatedAt);
        return j;
    }

    // ---------------------------------------------------------------- helpers

    private static StudyHubServer.Reply wrapped(String success, JsonObject item) {
        JsonArray arr = new JsonArray();
        arr.add(item);
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("status_code", 200);
        o.add("EBOOK_APP", arr);
        return StudyHubServer.json(o);
    }

    private static StudyHubServer.Reply fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.addProperty("code", status);
        return StudyHubServer.json(status, o);
    }

    private static JsonArray page(List<JsonElement> all, int page, int size) {
        JsonArray arr = new JsonArray();
        int p = Math.max(1, page);
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) arr.add(all.get(i));
        return arr;
    }

    private static String base(Req r) {
        return "http://" + r.host + "/api/";
    }

    private static boolean contains(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q);
    }

    private static String extension(String name) {
        int i = name == null ? -1 : name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024));
    }

    // ---------------------------------------------------------------- account screens

    /** The app's details and pages, kept as data beside this class (app_details.json). */
    private StudyHubServer.Reply appDetails() throws IOException {
        try (java.io.InputStream in = AppApi.class.getResourceAsStream("app_details.json")) {
            JsonObject o = new JsonObject();
            o.addProperty("success", "1");
            o.add("EBOOK_APP", com.google.gson.JsonParser.parseString(
                    new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)));
            return StudyHubServer.json(o);
        }
    }

    /** Name, email and phone of the user; a user_image upload becomes the profile picture. */
    private StudyHubServer.Reply editProfile(Req r) {
        Store.User u = s.user(r.integer("user_id"));
        if (u == null) return userReply(null, "User not found");
        String name = r.str("name", "").trim();
        String email = r.str("email", "").trim();
        String phone = r.str("phone", "").trim();
        if (name.isEmpty()) return userReply(null, "Name is required");
        Store.User other = email.isEmpty() ? null : s.userByEmail(email);
        if (other != null && other != u) return userReply(null, "This email is used by another account");
        other = phone.isEmpty() ? null : s.userByPhone(phone);
        if (other != null && other != u) return userReply(null, "This phone number is used by another account");
        u.name = name;
        u.email = email;
        if (!phone.isEmpty()) u.phone = phone;
        for (Form.Upload up : r.uploads) {
            if ("user_image".equals(up.field()) && up.bytes().length > 0) {
                u.image = base(r) + "files/" + s.putFile(up.fileName(), up.contentType(), up.bytes()).id;
            }
        }
        return userReply(u, "Profile updated");
    }

    private StudyHubServer.Reply bookDetail(Req r) {
        int id = r.integer("post_id");
        for (Store.Material b : approvedBooks()) {
            if (b.id == id) return wrapped("1", book(r, b));
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.add("EBOOK_APP", new JsonArray());
        return StudyHubServer.json(o);
    }

    /** The books of a home section: the sections are the books' categories. */
    private StudyHubServer.Reply homeSection(Req r) {
        String category = r.str("home_id", "");
        List<JsonElement> hits = new ArrayList<>();
        for (Store.Material b : approvedBooks()) {
            if (category.equalsIgnoreCase(b.category)) hits.add(book(r, b));
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("EBOOK_APP", page(hits, r.integer("page"), 20));
        return StudyHubServer.json(o);
    }

    /** Vouchers are billing, which is not rebuilt: no code is accepted, so none was ever redeemed. */
    private StudyHubServer.Reply voucherRefused() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.addProperty("message", "This voucher code is not valid");
        o.add("EBOOK_APP", new JsonArray());
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply noVouchers() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("EBOOK_APP", new JsonArray());
        return StudyHubServer.json(o);
    }
}
