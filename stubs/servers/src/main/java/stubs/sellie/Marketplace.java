package stubs.sellie;

/*
 * Part of the replacement for the Sellie marketplace server (see SellieServer): what it keeps and
 * how each endpoint answers from it. Users are known by the user_id the app sends (StudyHub's id);
 * a user's name, phone and email come from the StudyHub replacement's account of that id when it
 * runs in the same JVM (StudyHubServer.account); an id it doesn't know keeps "User <id>" or the name
 * learnt from the chat notifications the app sends (sender_name). There is no
 * moderation desk here, so posts go live at once; seller verification submissions stay pending.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stubs.Form;
import stubs.studyhub.StudyHubServer;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Marketplace {

    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    record StoredFile(String contentType, byte[] bytes) {
    }

    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<Integer, JsonObject> universities = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();   // parent_id 0 = top level
    private final Map<Integer, JsonObject> sections = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> offers = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<Integer, JsonObject> reportReasons = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> verifications = new ArrayList<>();
    private final Map<Integer, JsonObject> lfCategories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> lostFound = new LinkedHashMap<>();
    private final List<JsonObject> lfReports = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Set<Integer>> favorites = new HashMap<>();
    private final Map<String, Set<Integer>> lfFavorites = new HashMap<>();
    private final Map<String, Set<String>> blocked = new HashMap<>();
    private final Map<String, String> fcmTokens = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private int nextId = 100;

    Marketplace() {
        String[] schools = {"Main Campus University", "City College", "Technical Institute"};
        for (int i = 0; i < schools.length; i++) universities.put(i + 1, obj("id", i + 1, "name", schools[i]));
        category(1, 0, "Electronics");
        category(2, 0, "Books");
        category(3, 0, "Furniture");
        category(4, 0, "Fashion");
        category(5, 0, "Services");
        category(11, 1, "Phones");
        category(12, 1, "Laptops");
        category(13, 1, "Accessories");
        category(21, 2, "Textbooks");
        category(22, 2, "Novels");
        section(1, "Fresh Listings", "latest", null, null);
        section(2, "Popular Now", "most_viewed", null, null);
        section(3, "Budget Finds", "price_criteria", 0.0, 1000.0);
        String[] reasons = {"Fraud or scam", "Wrong category", "Prohibited item", "Offensive content", "Already sold"};
        for (int i = 0; i < reasons.length; i++) reportReasons.put(i + 1, obj("id", i + 1, "reason", reasons[i]));
        // Same names and order as the app's LostFoundCategories (id = position + 1).
        String[] lf = {"Phones", "Documents & IDs", "Electronics", "Books", "Bags", "Keys", "Money", "Clothes", "Other"};
        for (int i = 0; i < lf.length; i++) {
            lfCategories.put(i + 1, obj("id", i + 1, "name", lf[i], "icon", "", "description", "Lost or found " + lf[i].toLowerCase(Locale.ROOT)));
        }
    }

    private void category(int id, int parent, String name) {
        categories.put(id, obj("id", id, "parent_id", parent, "translated_name", name, "image", "",
                "description", name, "is_job_category", 0));
    }

    private void section(int id, String title, String filter, Double min, Double max) {
        JsonObject s = obj("id", id, "title", title, "slug", title.toLowerCase(Locale.ROOT).replace(' ', '-'),
                "sequence", id, "filter", filter, "value", "", "style", "style_1", "description", title,
                "type", "items", "created_at", now(), "updated_at", now());
        if (min != null) s.addProperty("min_price", min);
        if (max != null) s.addProperty("max_price", max);
        sections.put(id, s);
    }

    StoredFile file(String name) {
        synchronized (this) {
            return files.get(name);
        }
    }

    static JsonObject answer(boolean ok, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("error", !ok); // the app's ApiResponse reads "error"
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** Answers one endpoint (path below api/v1/), or null when the path is unknown. */
    synchronized JsonObject handle(String path, SellieServer.Req r) {
        JsonObject p = r.params;
        String viewer = str(p, "user_id", r.bearer);
        if (!viewer.isEmpty()) seen(viewer);
        switch (path) {
            case "sellie/slider": return ok(sliders(r));
            case "sellie/categories": return ok(page(topCategories(), p, 20, c -> renderCategory(c, true)));
            case "sub-categories": {
                int parent = integer(p, "category_id", integer(p, "id", 0));
                if (!categories.containsKey(parent)) throw new Fail("Category not found");
                return ok(page(children(parent), p, 20, c -> renderCategory(c, true)));
            }
            case "sellie/featured-sections": return ok(featuredSections(p, r, viewer));
            case "sellie/items": return itemsEndpoint(p, r, viewer);
            case "sellie/section-items": {
                JsonObject s = sections.get(integer(p, "section_id", 0));
                if (s == null) throw new Fail("Section not found");
                return ok(page(sectionItems(s, p), p, 20, i -> renderItem(i, viewer, r.host)));
            }
            case "sellie/add-item": return ok(renderItem(addItem(p, r, auth(viewer)), viewer, r.host), "Item posted");
            case "sellie/update-item": return ok(renderItem(updateItem(p, r, auth(viewer)), viewer, r.host), "Item updated");
            case "sellie/delete-item": {
                JsonObject it = ownItem(integer(p, "item_id", integer(p, "id", 0)), auth(viewer));
                items.remove(it.get("id").getAsInt());
                return ok(new com.google.gson.JsonPrimitive(true), "Item deleted");
            }
            case "sellie/my-items": {
                String status = str(p, "status", "");
                List<JsonObject> mine = sorted(items.values().stream()
                        .filter(i -> str(i, "user_id", "").equals(auth(viewer)))
                        .filter(i -> status.isEmpty() || statusMatches(str(i, "status", ""), status)), str(p, "sort_by", ""));
                return ok(page(mine, p, 20, i -> renderItem(i, viewer, r.host)));
            }
            case "sellie/change-item-status": {
                JsonObject it = ownItem(integer(p, "item_id", 0), auth(viewer));
                String status = str(p, "status", "").toLowerCase(Locale.ROOT);
                if (!Set.of("active", "inactive", "sold").contains(status)) throw new Fail("Unknown status " + status);
                it.addProperty("status", status);
                it.addProperty("updated_at", now());
                return ok(renderItem(it, viewer, r.host), "Status changed");
            }
            case "sellie/manage-favorite": {
                int id = integer(p, "item_id", 0);
                if (!items.containsKey(id)) throw new Fail("Item not found");
                Set<Integer> favs = favorites.computeIfAbsent(auth(viewer), k -> new HashSet<>());
                boolean add = "1".equals(str(p, "type", "1"));
                if (add) favs.add(id); else favs.remove(id);
                return ok(new com.google.gson.JsonPrimitive(add), add ? "Added to favourites" : "Removed from favourites");
            }
            case "sellie/favorites": {
                Set<Integer> favs = favorites.getOrDefault(auth(viewer), Set.of());
                List<JsonObject> list = items.values().stream().filter(i -> favs.contains(i.get("id").getAsInt())).toList();
                JsonArray page = page(list, p, 10, i -> renderItem(i, viewer, r.host)).getAsJsonArray("data");
                return ok(page);
            }
            case "sellie/seller-profile": {
                String seller = str(p, "seller_id", "");
                if (!users.containsKey(seller) && items.values().stream().noneMatch(i -> seller.equals(str(i, "user_id", "")))) {
                    throw new Fail("Seller not found");
                }
                return ok(renderUser(seller));
            }
            case "sellie/seller-items": {
                String seller = str(p, "seller_id", "");
                List<JsonObject> list = sorted(items.values().stream().filter(i -> seller.equals(str(i, "user_id", "")))
                        .filter(i -> Set.of("active", "sold").contains(str(i, "status", ""))), "");
                return ok(page(list, p, 20, i -> renderItem(i, viewer, r.host)));
            }
            case "sellie/user-profile": return ok(renderUser(auth(viewer)));
            case "sellie/universities": {
                String q = str(p, "search", "").toLowerCase(Locale.ROOT);
                List<JsonObject> list = universities.values().stream()
                        .filter(u -> str(u, "name", "").toLowerCase(Locale.ROOT).contains(q)).toList();
                return ok(page(list, p, 50, JsonObject::deepCopy));
            }
            case "sellie/report-reasons": return ok(array(reportReasons.values()));
            case "sellie/report-item": {
                String type = str(p, "type", p.has("item_id") ? "item" : "item");
                String target = str(p, "id", str(p, "item_id", ""));
                return ok(report(auth(viewer), type, target, p), "Report submitted");
            }
            case "sellie/report-seller": return ok(report(auth(viewer), "seller", str(p, "seller_id", ""), p), "Report submitted");
            case "submit-seller-verification": // the multipart form: text parts and the ID photos as files
            case "sellie/seller-verification": {
                JsonObject v = p.deepCopy();
                for (Form.Upload u : r.uploads) v.addProperty(u.field(), store(u));
                v.addProperty("user_id", auth(viewer));
                v.addProperty("id", ++nextId);
                v.addProperty("status", "pending");
                v.addProperty("created_at", now());
                verifications.add(v);
                return ok(v, "Verification submitted; it is pending review");
            }
            case "sellie/item-offer": return ok(renderOffer(offerFor(auth(viewer), integer(p, "item_id", 0), number(p, "amount")), viewer, r.host));
            case "make-offer": {
                Double amount = number(p, "amount");
                if (amount == null || amount <= 0) throw new Fail("Enter a valid offer amount");
                JsonObject offer = offerFor(auth(viewer), integer(p, "item_id", 0), amount);
                addMessage(offer, auth(viewer), "Offer: KES " + String.format(Locale.US, "%.2f", amount), null, "text");
                return ok(renderOffer(offer, viewer, r.host), "Offer sent");
            }
            case "create-item-offer-with-message": {
                String text = str(p, "message", "").trim();
                if (text.isEmpty()) throw new Fail("Message is empty");
                JsonObject offer = offerFor(auth(viewer), integer(p, "item_id", 0), null);
                JsonObject msg = addMessage(offer, auth(viewer), text, null, "text");
                return ok(obj("item_offer", renderOffer(offer, viewer, r.host), "chat", renderMessage(msg, r.host)));
            }
            case "sellie/direct-chat": return ok(renderOffer(directChat(auth(viewer), str(p, "seller_id", "")), viewer, r.host));
            case "sellie/chat-list": return ok(page(chatList(auth(viewer), str(p, "type", "")), p, 20, o -> renderOffer(o, viewer, r.host)));
            case "sellie/chat-messages": {
                JsonObject offer = participantOffer(integer(p, "item_offer_id", 0), auth(viewer));
                List<JsonObject> list = messages.stream().filter(m -> m.get("item_offer_id").getAsInt() == offer.get("id").getAsInt())
                        .sorted(Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed()).toList();
                for (JsonObject m : list) if (!str(m, "sender_id", "").equals(viewer)) m.addProperty("is_read", 1);
                return ok(page(list, p, 50, m -> renderMessage(m, r.host)));
            }
            case "sellie/send-message": return ok(renderMessage(sendMessage(p, r, auth(viewer)), r.host), "Message sent");
            case "sellie/chat-notify":
            case "sellie/lost-found/chat-notify": return ok(notify(path, p), "Notification queued");
            case "sellie/update-fcm-token": {
                String token = str(p, "fcm_token", "");
                if (token.isEmpty()) throw new Fail("fcm_token is required");
                fcmTokens.put(auth(viewer), token);
                return ok(obj("user_id", viewer, "fcm_token", token, "platform_type", str(p, "platform_type", "")), "Token saved");
            }
            case "sellie/block-user":
            case "sellie/unblock-user": {
                String other = str(p, "blocked_user_id", "");
                if (other.isEmpty() || other.equals(auth(viewer))) throw new Fail("Choose another user");
                Set<String> set = blocked.computeIfAbsent(viewer, k -> new HashSet<>());
                if (path.endsWith("/block-user")) set.add(other); else set.remove(other);
                return ok(new com.google.gson.JsonPrimitive(set.contains(other)));
            }
            case "sellie/blocked-users": {
                JsonArray list = new JsonArray();
                for (String u : blocked.getOrDefault(auth(viewer), Set.of())) list.add(renderUser(u));
                return ok(list);
            }
            case "sellie/lost-found/categories": {
                JsonArray list = new JsonArray();
                for (JsonObject c : lfCategories.values()) list.add(renderLfCategory(c));
                return ok(list);
            }
            case "sellie/lost-found/items": return ok(page(lfSearch(p, false), p, 20, i -> renderLf(i, viewer, r.host)));
            case "sellie/lost-found/search": return ok(page(lfSearch(p, true), p, 20, i -> renderLf(i, viewer, r.host)));
            case "sellie/lost-found/item-details": {
                JsonObject it = lostFound.get(integer(p, "id", 0));
                if (it == null) throw new Fail("Item not found");
                it.addProperty("view_count", integer(it, "view_count", 0) + 1);
                return ok(renderLf(it, viewer, r.host));
            }
            case "sellie/lost-found/create": return ok(renderLf(createLf(p, r, auth(viewer)), viewer, r.host), "Post published");
            case "sellie/lost-found/update": return ok(renderLf(updateLf(p, r, auth(viewer)), viewer, r.host), "Post updated");
            case "sellie/lost-found/delete": {
                JsonObject it = ownLf(integer(p, "id", 0), auth(viewer));
                lostFound.remove(it.get("id").getAsInt());
                return ok(new com.google.gson.JsonPrimitive(true), "Post deleted");
            }
            case "sellie/lost-found/resolve": {
                JsonObject it = ownLf(integer(p, "id", 0), auth(viewer));
                it.addProperty("status", "resolved");
                it.addProperty("resolved_at", now());
                it.addProperty("resolution_note", str(p, "resolution_note", ""));
                it.addProperty("updated_at", now());
                return ok(renderLf(it, viewer, r.host), "Marked as resolved");
            }
            case "sellie/lost-found/my-items": {
                List<JsonObject> mine = lostFound.values().stream().filter(i -> str(i, "user_id", "").equals(auth(viewer)))
                        .sorted(Comparator.comparingInt((JsonObject i) -> i.get("id").getAsInt()).reversed()).toList();
                return ok(page(mine, p, 20, i -> renderLf(i, viewer, r.host)));
            }
            case "sellie/lost-found/report": {
                int id = integer(p, "item_id", 0);
                if (!lostFound.containsKey(id)) throw new Fail("Item not found");
                String reason = str(p, "reason", "").trim();
                if (reason.isEmpty()) throw new Fail("Give a reason");
                JsonObject rep = obj("id", ++nextId, "item_id", id, "user_id", auth(viewer), "reason", reason,
                        "description", str(p, "description", ""), "created_at", now());
                lfReports.add(rep);
                return ok(rep, "Report submitted");
            }
            case "sellie/lost-found/toggle-favorite": {
                int id = integer(p, "id", integer(p, "item_id", 0));
                if (!lostFound.containsKey(id)) throw new Fail("Item not found");
                Set<Integer> favs = lfFavorites.computeIfAbsent(auth(viewer), k -> new HashSet<>());
                boolean now = favs.add(id) || !favs.remove(id);
                return ok(new com.google.gson.JsonPrimitive(now));
            }
            case "sellie/lost-found/favorites": {
                Set<Integer> favs = lfFavorites.getOrDefault(auth(viewer), Set.of());
                return ok(page(lostFound.values().stream().filter(i -> favs.contains(i.get("id").getAsInt())).toList(), p, 20,
                        i -> renderLf(i, viewer, r.host)));
            }
            default: return null;
        }
    }

    // ---- items ----

    private JsonObject itemsEndpoint(JsonObject p, SellieServer.Req r, String viewer) {
        if (p.has("id")) { // detail: a one-element list
            JsonObject it = items.get(integer(p, "id", 0));
            if (it == null) throw new Fail("Item not found");
            it.addProperty("clicks", integer(it, "clicks", 0) + 1);
            JsonArray one = new JsonArray();
            one.add(renderItem(it, viewer, r.host));
            return ok(one);
        }
        String type = str(p, "type", "all");
        String sort = "popular_items".equals(type) ? "most_viewed" : str(p, "sort_by", "new-to-old");
        String search = str(p, "search", "").toLowerCase(Locale.ROOT);
        String category = str(p, "category_id", "");
        Integer university = p.has("university_id") ? integer(p, "university_id", 0) : null;
        Double min = number(p, "min_price"), max = number(p, "max_price");
        List<JsonObject> list = sorted(items.values().stream()
                .filter(i -> "active".equals(str(i, "status", "")))
                .filter(i -> search.isEmpty() || (str(i, "name", "") + " " + str(i, "description", "")).toLowerCase(Locale.ROOT).contains(search))
                .filter(i -> category.isEmpty() || inCategory(i, category))
                .filter(i -> university == null || university == 0 || integer(i, "university_id", 0) == university)
                .filter(i -> min == null || number(i, "price") >= min)
                .filter(i -> max == null || number(i, "price") <= max), sort);
        return ok(page(list, p, 20, i -> renderItem(i, viewer, r.host)));
    }

    private boolean inCategory(JsonObject item, String wanted) {
        Set<String> ids = new HashSet<>(List.of(wanted.split(",")));
        int cat = integer(item, "category_id", 0);
        JsonObject c = categories.get(cat);
        if (ids.contains(String.valueOf(cat)) || (c != null && ids.contains(str(c, "parent_id", "")))) return true;
        for (String s : str(item, "all_category_ids", "").split(",")) if (ids.contains(s.trim())) return true;
        return false;
    }

    private static boolean statusMatches(String have, String wanted) {
        String w = wanted.toLowerCase(Locale.ROOT);
        if (w.equals("pending")) return Set.of("pending", "review", "resubmitted").contains(have);
        return have.equals(w);
    }

    private List<JsonObject> sorted(java.util.stream.Stream<JsonObject> s, String sort) {
        Comparator<JsonObject> byId = Comparator.comparingInt(i -> i.get("id").getAsInt());
        Comparator<JsonObject> c = switch (sort) {
            case "old-to-new", "oldest" -> byId;
            case "price-low-to-high", "low-to-high", "price_low_high" -> Comparator.comparingDouble((JsonObject i) -> number(i, "price")).thenComparing(byId.reversed());
            case "price-high-to-low", "high-to-low", "price_high_low" -> Comparator.comparingDouble((JsonObject i) -> -number(i, "price")).thenComparing(byId.reversed());
            case "most_viewed", "popularity" -> Comparator.comparingInt((JsonObject i) -> -integer(i, "clicks", 0)).thenComparing(byId.reversed());
            default -> byId.reversed();
        };
        return s.sorted(c).collect(Collectors.toList());
    }

    private JsonObject addItem(JsonObject p, SellieServer.Req r, String user) {
        String name = str(p, "name", "").trim();
        if (name.isEmpty()) throw new Fail("Item name is required");
        int cat = integer(p, "category_id", 0);
        if (!categories.containsKey(cat)) throw new Fail("Choose a category");
        Double price = number(p, "price");
        if (price == null || price < 0) throw new Fail("Enter a valid price");
        Form.Upload main = upload(r, "image");
        if (main == null) throw new Fail("At least one image is required");
        int id = ++nextId;
        JsonObject it = obj("id", id, "user_id", user, "status", "active", "clicks", 0, "created_at", now());
        applyItemFields(it, p);
        it.addProperty("slug", name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-" + id);
        it.addProperty("expiry_date", LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(PLAIN));
        it.addProperty("image", store(main));
        it.add("gallery", gallery(r));
        items.put(id, it);
        return it;
    }

    private JsonObject updateItem(JsonObject p, SellieServer.Req r, String user) {
        JsonObject it = ownItem(integer(p, "item_id", integer(p, "id", 0)), user);
        if (p.has("name") && str(p, "name", "").isBlank()) throw new Fail("Item name is required");
        if (p.has("category_id") && !categories.containsKey(integer(p, "category_id", 0))) throw new Fail("Choose a category");
        applyItemFields(it, p);
        Form.Upload main = upload(r, "image");
        if (main != null) it.addProperty("image", store(main));
        JsonArray g = gallery(r);
        if (!g.isEmpty()) it.add("gallery", g);
        it.addProperty("updated_at", now());
        return it;
    }

    private void applyItemFields(JsonObject it, JsonObject p) {
        for (String k : List.of("name", "description", "condition", "contact", "address", "city", "video_link", "all_category_ids")) {
            if (p.has(k) && !p.get(k).isJsonNull()) it.addProperty(k, str(p, k, ""));
        }
        if (p.has("price")) it.addProperty("price", number(p, "price"));
        if (p.has("category_id")) it.addProperty("category_id", integer(p, "category_id", 0));
        if (p.has("university_id")) it.addProperty("university_id", integer(p, "university_id", 1));
        if (!it.has("university_id")) it.addProperty("university_id", 1);
        it.addProperty("updated_at", now());
    }

    private JsonArray gallery(SellieServer.Req r) {
        JsonArray g = new JsonArray();
        for (Form.Upload u : r.uploads) if (u.field().startsWith("gallery_images")) g.add(store(u));
        return g;
    }

    private JsonObject ownItem(int id, String user) {
        JsonObject it = items.get(id);
        if (it == null) throw new Fail("Item not found");
        if (!str(it, "user_id", "").equals(user)) throw new Fail("This item is not yours");
        return it;
    }

    // ---- home ----

    private JsonArray sliders(SellieServer.Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> latest = sorted(items.values().stream().filter(i -> "active".equals(str(i, "status", ""))), "");
        for (JsonObject i : latest.subList(0, Math.min(5, latest.size()))) {
            out.add(obj("id", i.get("id").getAsInt(), "image", url(r.host, str(i, "image", "")),
                    "model", renderItem(i, "", r.host), "third_party_link", ""));
        }
        return out;
    }

    private List<JsonObject> sectionItems(JsonObject s, JsonObject p) {
        Integer university = p.has("university_id") ? integer(p, "university_id", 0) : null;
        java.util.stream.Stream<JsonObject> live = items.values().stream().filter(i -> "active".equals(str(i, "status", "")))
                .filter(i -> university == null || university == 0 || integer(i, "university_id", 0) == university);
        return switch (str(s, "filter", "")) {
            case "most_viewed" -> sorted(live.filter(i -> integer(i, "clicks", 0) > 0), "most_viewed");
            case "price_criteria" -> sorted(live.filter(i -> number(i, "price") >= number(s, "min_price")
                    && number(i, "price") <= number(s, "max_price")), "price-low-to-high");
            default -> sorted(live, "");
        };
    }

    private JsonArray featuredSections(JsonObject p, SellieServer.Req r, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject s : sections.values()) {
            List<JsonObject> list = sectionItems(s, p);
            if (list.isEmpty()) continue;
            JsonObject o = s.deepCopy();
            o.addProperty("total_data", list.size());
            JsonArray data = new JsonArray();
            for (JsonObject i : list.subList(0, Math.min(10, list.size()))) data.add(renderItem(i, viewer, r.host));
            o.add("section_data", data);
            out.add(o);
        }
        return out;
    }

    // ---- categories ----

    private List<JsonObject> topCategories() {
        return children(0);
    }

    private List<JsonObject> children(int parent) {
        return categories.values().stream().filter(c -> integer(c, "parent_id", 0) == parent).toList();
    }

    private JsonObject renderCategory(JsonObject c, boolean withChildren) {
        JsonObject o = c.deepCopy();
        List<JsonObject> kids = children(c.get("id").getAsInt());
        o.addProperty("subcategories_count", kids.size());
        JsonArray sub = new JsonArray();
        if (withChildren) for (JsonObject k : kids) sub.add(renderCategory(k, true));
        o.add("subcategories", sub);
        return o;
    }

    // ---- offers and chats ----

    private JsonObject offerFor(String buyer, int itemId, Double amount) {
        JsonObject item = items.get(itemId);
        if (item == null) throw new Fail("Item not found");
        String seller = str(item, "user_id", "");
        if (seller.equals(buyer)) throw new Fail("This is your own item");
        if (blocked.getOrDefault(seller, Set.of()).contains(buyer)) throw new Fail("You can't message this seller");
        JsonObject offer = offers.values().stream()
                .filter(o -> integer(o, "item_id", 0) == itemId && str(o, "buyer_id", "").equals(buyer)).findFirst().orElse(null);
        if (offer == null) {
            offer = obj("id", ++nextId, "item_id", itemId, "buyer_id", buyer, "seller_id", seller, "created_at", now());
            offers.put(offer.get("id").getAsInt(), offer);
        }
        if (amount != null) offer.addProperty("amount", amount);
        offer.addProperty("updated_at", now());
        return offer;
    }

    private JsonObject directChat(String buyer, String seller) {
        if (seller.isEmpty() || seller.equals(buyer)) throw new Fail("Choose another user");
        JsonObject offer = offers.values().stream().filter(o -> integer(o, "item_id", 0) == 0
                && str(o, "buyer_id", "").equals(buyer) && str(o, "seller_id", "").equals(seller)).findFirst().orElse(null);
        if (offer == null) {
            offer = obj("id", ++nextId, "item_id", 0, "buyer_id", buyer, "seller_id", seller, "created_at", now(), "updated_at", now());
            offers.put(offer.get("id").getAsInt(), offer);
        }
        return offer;
    }

    private List<JsonObject> chatList(String user, String type) {
        return offers.values().stream()
                .filter(o -> switch (type) {
                    case "buyer" -> str(o, "buyer_id", "").equals(user);
                    case "seller" -> str(o, "seller_id", "").equals(user);
                    default -> str(o, "buyer_id", "").equals(user) || str(o, "seller_id", "").equals(user);
                })
                .sorted(Comparator.comparing((JsonObject o) -> lastMessageTime(o)).reversed()).toList();
    }

    private String lastMessageTime(JsonObject offer) {
        String t = str(offer, "updated_at", "");
        for (JsonObject m : messages) if (m.get("item_offer_id").getAsInt() == offer.get("id").getAsInt()) t = str(m, "created_at", t);
        return t;
    }

    private JsonObject participantOffer(int id, String user) {
        JsonObject offer = offers.get(id);
        if (offer == null) throw new Fail("Chat not found");
        if (!str(offer, "buyer_id", "").equals(user) && !str(offer, "seller_id", "").equals(user)) throw new Fail("Not your chat");
        return offer;
    }

    private JsonObject sendMessage(JsonObject p, SellieServer.Req r, String user) {
        JsonObject offer = participantOffer(integer(p, "item_offer_id", 0), user);
        String other = str(offer, "buyer_id", "").equals(user) ? str(offer, "seller_id", "") : str(offer, "buyer_id", "");
        if (blocked.getOrDefault(other, Set.of()).contains(user)) throw new Fail("You can't message this user");
        Form.Upload file = upload(r, "file"), audio = upload(r, "audio");
        String text = str(p, "message", "");
        if (text.isBlank() && file == null && audio == null) throw new Fail("Message is empty");
        JsonObject m = addMessage(offer, user, text.isBlank() ? null : text, null, audio != null ? "audio" : file != null ? "file" : "text");
        if (file != null) m.addProperty("file", store(file));
        if (audio != null) m.addProperty("audio", store(audio));
        return m;
    }

    private JsonObject addMessage(JsonObject offer, String sender, String text, String file, String type) {
        JsonObject m = obj("id", ++nextId, "sender_id", sender, "item_offer_id", offer.get("id").getAsInt(),
                "message", text, "is_read", 0, "message_type", type, "created_at", now(), "updated_at", now());
        messages.add(m);
        offer.addProperty("updated_at", now());
        return m;
    }

    private JsonObject notify(String path, JsonObject p) {
        String receiver = str(p, "receiver_id", ""), sender = str(p, "sender_id", "");
        if (receiver.isEmpty() || sender.isEmpty()) throw new Fail("receiver_id and sender_id are required");
        String name = str(p, "sender_name", "");
        if (!name.isBlank()) seen(sender).addProperty("name", name);
        JsonObject n = p.deepCopy();
        n.addProperty("id", ++nextId);
        n.addProperty("channel", path.contains("lost-found") ? "lost_found_chat" : "chat");
        n.addProperty("fcm_token", fcmTokens.get(receiver));
        n.addProperty("created_at", now());
        notifications.add(n);
        return n;
    }

    // ---- reports ----

    private JsonObject report(String user, String type, String target, JsonObject p) {
        int reason = integer(p, "reason_id", 0);
        String message = str(p, "message", "").trim();
        // A reason outside the list is the app's own "Other", told in the message.
        if (!reportReasons.containsKey(reason) && message.isEmpty()) throw new Fail("Choose a reason or describe the problem");
        if (type.equals("item")) {
            JsonObject it = items.get(asInt(target));
            if (it == null) throw new Fail("Item not found");
            if (str(it, "user_id", "").equals(user)) throw new Fail("You can't report your own item");
        } else if (!type.equals("seller") || target.isEmpty() || target.equals(user)) {
            throw new Fail("Nothing to report");
        }
        for (JsonObject rep : reports) {
            if (str(rep, "user_id", "").equals(user) && str(rep, "type", "").equals(type) && str(rep, "target_id", "").equals(target)) {
                throw new Fail("You have already reported this " + type);
            }
        }
        JsonObject rep = obj("id", ++nextId, "user_id", user, "type", type, "target_id", target, "reason_id", reason,
                "reason", reportReasons.containsKey(reason) ? str(reportReasons.get(reason), "reason", "") : message,
                "message", message, "created_at", now());
        reports.add(rep);
        return rep;
    }

    // ---- lost and found ----

    private List<JsonObject> lfSearch(JsonObject p, boolean searchEndpoint) {
        String type = str(p, "type", "").toLowerCase(Locale.ROOT);
        if (type.equals("filter")) type = str(p, "lost_found_type", "").toLowerCase(Locale.ROOT);
        String wantedType = type;
        String search = str(p, "search", "").toLowerCase(Locale.ROOT);
        Integer cat = p.has("category_id") ? integer(p, "category_id", 0) : null;
        Integer uni = p.has("university_id") ? integer(p, "university_id", 0) : null;
        String location = str(p, "location", "").toLowerCase(Locale.ROOT);
        String status = searchEndpoint ? "active" : str(p, "status", "active").toLowerCase(Locale.ROOT);
        boolean reward = integer(p, "has_reward", 0) == 1;
        List<JsonObject> list = lostFound.values().stream()
                .filter(i -> str(i, "status", "").equals(status))
                .filter(i -> wantedType.isEmpty() || str(i, "type", "").equals(wantedType))
                .filter(i -> cat == null || cat == 0 || integer(i, "category_id", 0) == cat)
                .filter(i -> uni == null || uni == 0 || integer(i, "university_id", 0) == uni)
                .filter(i -> location.isEmpty() || str(i, "location", "").toLowerCase(Locale.ROOT).contains(location))
                .filter(i -> !reward || number(i, "reward_amount") > 0)
                .filter(i -> search.isEmpty() || (str(i, "title", "") + " " + str(i, "description", "") + " "
                        + str(i, "location", "")).toLowerCase(Locale.ROOT).contains(search))
                .collect(Collectors.toList());
        Comparator<JsonObject> newest = Comparator.comparingInt((JsonObject i) -> i.get("id").getAsInt()).reversed();
        list.sort(switch (str(p, "sort_by", "newest")) {
            case "oldest" -> newest.reversed();
            case "reward_high_to_low" -> Comparator.comparingDouble((JsonObject i) -> -number(i, "reward_amount")).thenComparing(newest);
            case "most_viewed" -> Comparator.comparingInt((JsonObject i) -> -integer(i, "view_count", 0)).thenComparing(newest);
            default -> newest;
        });
        return list;
    }

    private JsonObject createLf(JsonObject p, SellieServer.Req r, String user) {
        String title = str(p, "title", "").trim();
        if (title.isEmpty()) throw new Fail("Title is required");
        String type = str(p, "type", "").toLowerCase(Locale.ROOT);
        if (!type.equals("lost") && !type.equals("found")) throw new Fail("Type must be lost or found");
        if (!lfCategories.containsKey(integer(p, "category_id", 0))) throw new Fail("Choose a category");
        if (str(p, "location", "").isBlank()) throw new Fail("Location is required");
        int id = ++nextId;
        JsonObject it = obj("id", id, "type", type, "user_id", user, "status", "active", "view_count", 0, "created_at", now(),
                "expires_at", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        applyLfFields(it, p);
        it.addProperty("date_lost_found", str(p, "date_lost_found", LocalDateTime.now(ZoneOffset.UTC).toLocalDate().toString()));
        it.add("images", lfImages(r));
        lostFound.put(id, it);
        return it;
    }

    private JsonObject updateLf(JsonObject p, SellieServer.Req r, String user) {
        JsonObject it = ownLf(integer(p, "id", 0), user);
        if (p.has("title") && str(p, "title", "").isBlank()) throw new Fail("Title is required");
        if (p.has("category_id") && !lfCategories.containsKey(integer(p, "category_id", 0))) throw new Fail("Choose a category");
        applyLfFields(it, p);
        JsonArray imgs = lfImages(r);
        if (!imgs.isEmpty()) it.add("images", imgs);
        return it;
    }

    private void applyLfFields(JsonObject it, JsonObject p) {
        for (String k : List.of("title", "description", "location", "contact_info")) if (p.has(k)) it.addProperty(k, str(p, k, ""));
        if (p.has("category_id")) it.addProperty("category_id", integer(p, "category_id", 0));
        if (p.has("university_id")) it.addProperty("university_id", integer(p, "university_id", 1));
        if (!it.has("university_id")) it.addProperty("university_id", 1);
        if (p.has("reward_amount")) {
            Double reward = number(p, "reward_amount");
            if (reward != null && reward > 0) it.addProperty("reward_amount", reward); else it.remove("reward_amount");
        }
        it.addProperty("updated_at", now());
    }

    private JsonArray lfImages(SellieServer.Req r) {
        JsonArray out = new JsonArray();
        for (Form.Upload u : r.uploads) out.add(store(u));
        return out;
    }

    private JsonObject ownLf(int id, String user) {
        JsonObject it = lostFound.get(id);
        if (it == null) throw new Fail("Item not found");
        if (!str(it, "user_id", "").equals(user)) throw new Fail("This post is not yours");
        return it;
    }

    private JsonObject renderLfCategory(JsonObject c) {
        JsonObject o = c.deepCopy();
        int id = c.get("id").getAsInt();
        o.addProperty("items_count", lostFound.values().stream()
                .filter(i -> integer(i, "category_id", 0) == id && "active".equals(str(i, "status", ""))).count());
        return o;
    }

    private JsonObject renderLf(JsonObject it, String viewer, String host) {
        JsonObject o = it.deepCopy();
        String owner = str(it, "user_id", "");
        int id = it.get("id").getAsInt();
        o.addProperty("user_id", asInt(owner));
        JsonObject u = seen(owner);
        o.addProperty("user_name", str(u, "name", ""));
        o.addProperty("user_phone", str(it, "contact_info", ""));
        o.add("user", renderItemUser(owner, str(it, "contact_info", "")));
        JsonObject cat = lfCategories.get(integer(it, "category_id", 0));
        if (cat != null) o.add("category", renderLfCategory(cat));
        JsonArray images = new JsonArray();
        JsonArray stored = it.getAsJsonArray("images");
        for (int k = 0; k < stored.size(); k++) {
            String name = stored.get(k).getAsString();
            images.add(obj("id", id * 100 + k, "lost_found_item_id", id, "image_url", url(host, name),
                    "image_path", name, "is_primary", k == 0, "created_at", str(it, "created_at", "")));
        }
        o.add("images", images);
        JsonObject uni = universities.get(integer(it, "university_id", 0));
        if (uni != null) {
            o.add("university", uni.deepCopy());
            o.addProperty("university_name", str(uni, "name", ""));
        }
        o.addProperty("is_favorite", lfFavorites.getOrDefault(viewer, Set.of()).contains(id));
        return o;
    }

    // ---- rendering ----

    private JsonObject renderItem(JsonObject it, String viewer, String host) {
        JsonObject o = it.deepCopy();
        int id = it.get("id").getAsInt();
        String owner = str(it, "user_id", "");
        o.remove("gallery");
        o.addProperty("user_id", asInt(owner));
        o.addProperty("image", url(host, str(it, "image", "")));
        JsonArray gallery = new JsonArray();
        JsonArray stored = it.has("gallery") ? it.getAsJsonArray("gallery") : new JsonArray();
        for (JsonElement g : stored) gallery.add(obj("image", url(host, g.getAsString()), "item_id", id));
        o.add("gallery_images", gallery);
        JsonObject cat = categories.get(integer(it, "category_id", 0));
        if (cat != null) o.add("category", renderCategory(cat, false));
        o.add("user", renderItemUser(owner, str(it, "contact", "")));
        o.add("seller", renderUser(owner));
        JsonObject uni = universities.get(integer(it, "university_id", 0));
        if (uni != null) {
            o.add("university", uni.deepCopy());
            o.addProperty("university_name", str(uni, "name", ""));
        }
        o.add("location", obj("city", str(it, "city", ""), "address", str(it, "address", "")));
        o.addProperty("currency", "KES");
        o.addProperty("viewCount", integer(it, "clicks", 0));
        o.addProperty("isFavorite", favorites.getOrDefault(viewer, Set.of()).contains(id));
        return o;
    }

    private JsonObject renderItemUser(String id, String mobile) {
        JsonObject u = seen(id);
        return obj("id", asInt(id), "name", str(u, "name", ""), "profile", "", "is_verified", verified(id) ? 1 : 0,
                "reviews_count", 0, "mobile", mobile);
    }

    private JsonObject renderUser(String id) {
        JsonObject u = seen(id);
        long last = u.get("last_seen").getAsLong();
        return obj("id", id, "name", str(u, "name", ""), "phone", u.get("phone"), "email", u.get("email"),
                "profile_image", "", "bio", "", "location", "",
                "is_verified", verified(id), "rating", 0, "total_ratings", 0, "joined_date", u.get("joined_date").getAsLong(),
                "is_online", System.currentTimeMillis() - last < 5 * 60_000L, "last_seen", last);
    }

    private boolean verified(String user) {
        return verifications.stream().anyMatch(v -> str(v, "user_id", "").equals(user) && "approved".equals(str(v, "status", "")));
    }

    private JsonObject renderOffer(JsonObject offer, String viewer, String host) {
        JsonObject o = offer.deepCopy();
        int id = offer.get("id").getAsInt();
        String buyer = str(offer, "buyer_id", ""), seller = str(offer, "seller_id", "");
        o.addProperty("buyer_id", asInt(buyer));
        o.addProperty("seller_id", asInt(seller));
        o.add("buyer", renderUser(buyer));
        o.add("seller", renderUser(seller));
        JsonObject item = items.get(integer(offer, "item_id", 0));
        if (item != null) o.add("item", renderItem(item, viewer, host));
        List<JsonObject> chat = messages.stream().filter(m -> m.get("item_offer_id").getAsInt() == id).toList();
        JsonArray last = new JsonArray();
        if (!chat.isEmpty()) last.add(renderMessage(chat.get(chat.size() - 1), host));
        o.add("chat", last);
        o.addProperty("unread_chat_count", chat.stream().filter(m -> !str(m, "sender_id", "").equals(viewer) && integer(m, "is_read", 0) == 0).count());
        o.addProperty("last_message_time", lastMessageTime(offer));
        String other = viewer.equals(buyer) ? seller : buyer;
        o.addProperty("user_blocked", blocked.getOrDefault(viewer, Set.of()).contains(other) || blocked.getOrDefault(other, Set.of()).contains(viewer));
        return o;
    }

    private JsonObject renderMessage(JsonObject m, String host) {
        JsonObject o = m.deepCopy();
        o.addProperty("sender_id", asInt(str(m, "sender_id", "")));
        if (m.has("file")) o.addProperty("file", url(host, str(m, "file", "")));
        if (m.has("audio")) o.addProperty("audio", url(host, str(m, "audio", "")));
        return o;
    }

    // ---- helpers ----

    private JsonObject seen(String id) {
        JsonObject u = users.get(id);
        if (u == null) {
            u = obj("id", id, "name", "User " + id, "joined_date", System.currentTimeMillis());
            users.put(id, u);
        }
        JsonObject account = StudyHubServer.account(id); // one account system: Sellie's user id is StudyHub's
        if (account != null) for (String k : List.of("name", "phone", "email")) if (!account.get(k).isJsonNull()) u.add(k, account.get(k));
        u.addProperty("last_seen", System.currentTimeMillis());
        return u;
    }

    private static String auth(String viewer) {
        if (viewer == null || viewer.isEmpty()) throw new Fail("Please log in first");
        return viewer;
    }

    private String store(Form.Upload u) {
        String ext = u.fileName().contains(".") ? u.fileName().substring(u.fileName().lastIndexOf('.')) : "";
        String name = "f" + (++nextId) + ext.replaceAll("[^A-Za-z0-9.]", "");
        String type = u.contentType().contains("*") || u.contentType().isEmpty() ? guessType(ext) : u.contentType();
        files.put(name, new StoredFile(type, u.bytes()));
        return name;
    }

    private static String guessType(String ext) {
        return switch (ext.toLowerCase(Locale.ROOT)) {
            case ".png" -> "image/png";
            case ".webp" -> "image/webp";
            case ".jpg", ".jpeg" -> "image/jpeg";
            default -> "application/octet-stream";
        };
    }

    private static Form.Upload upload(SellieServer.Req r, String field) {
        for (Form.Upload u : r.uploads) if (u.field().equals(field)) return u;
        return null;
    }

    private static String url(String host, String name) {
        return name.isEmpty() ? "" : "http://" + host + "/uploads/" + name;
    }

    private static JsonObject page(List<JsonObject> all, JsonObject p, int defaultSize, java.util.function.Function<JsonObject, JsonObject> render) {
        int per = Math.max(1, integer(p, "limit", integer(p, "per_page", defaultSize)));
        int page = Math.max(1, integer(p, "page", 1));
        int last = Math.max(1, (all.size() + per - 1) / per);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) data.add(render.apply(all.get(i)));
        return obj("current_page", page, "data", data, "last_page", last, "per_page", per, "total", all.size());
    }

    private static JsonArray array(Iterable<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    private static JsonObject ok(JsonElement data) {
        return answer(true, "OK", data);
    }

    private static JsonObject ok(JsonElement data, String message) {
        return answer(true, message, data);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return def;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String key, int def) {
        Double d = number(o, key);
        return d == null ? def : (int) Math.round(d);
    }

    static Double number(JsonObject o, String key) {
        String s = str(o, key, "").trim();
        if (s.isEmpty()) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int asInt(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }
}
