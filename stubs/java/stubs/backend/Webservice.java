// STAND-IN (stubs/): the shop's webservice, not the real one (see the class comment).
package stubs.backend;

import at.favre.lib.crypto.bcrypt.BCrypt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

/**
 * Stand-in for the shop's webservice (a PrestaShop-like "api/&lt;resource&gt;" service; not the real
 * shop). Every resource is a table of JSON objects kept in memory and seeded from backend-seed.json.
 * GET lists with filter[field]=value|[a|b]|[from,to]|%[part]% and sort=[field_ASC|DESC] and answers
 * {"&lt;resources&gt;":[...]}, or [] when nothing matches; GET /id answers {"&lt;resource&gt;":{...}};
 * POST and PUT take the XML body the app sends (read leniently) and answer the stored object;
 * DELETE removes it. Requests must carry the webservice key (Authorization: Basic key:).
 */
public final class Webservice {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Every table lives only in memory, so rows that are created, changed or deleted are gone when
     * the process ends, and each start begins again from the seed, unlike the shop, which keeps
     * them in its database.
     */
    private final Map<String, TreeMap<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, String> singular = new HashMap<>();
    private final String base;
    private final String key;
    private final String authorization;

    Webservice(JsonObject seed, String base, String key) {
        this.base = base;
        this.key = key;
        this.authorization = "Basic " + Base64.getEncoder().encodeToString((key + ":").getBytes(StandardCharsets.UTF_8));
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("singular").entrySet()) {
            singular.put(entry.getKey(), entry.getValue().getAsString());
            tables.put(entry.getKey(), new TreeMap<>());
        }
        for (String resource : tables.keySet()) {
            if (seed.has(resource)) {
                for (JsonElement row : seed.getAsJsonArray(resource)) {
                    JsonObject object = row.getAsJsonObject().deepCopy();
                    tables.get(resource).put(object.get("id").getAsInt(), object);
                }
            }
        }
    }

    /** The stored rows of a resource (a new list of the live rows, for the other stand-ins and the tests). */
    public synchronized List<JsonObject> rows(String resource) {
        return new ArrayList<>(tables.get(resource).values());
    }

    public synchronized JsonObject row(String resource, String id) {
        return id == null || !id.matches("\\d+") ? null : tables.get(resource).get(Integer.parseInt(id));
    }

    synchronized Reply handle(Call call) {
        String[] parts = call.path.substring("/api/".length()).split("/");
        if (!authorization.equals(call.header("Authorization")) && !key.equals(call.query.get("ws_key"))) {
            return Reply.error(401, "Invalid authentication key");
        }
        if (parts[0].equals("images")) {
            return image(parts);
        }
        TreeMap<Integer, JsonObject> table = tables.get(parts[0]);
        if (table == null) {
            return Reply.error(400, "Resource of type \"" + parts[0] + "\" does not exist");
        }
        String resource = parts[0];
        String id = parts.length > 1 ? parts[1] : null;
        switch (call.method) {
            case "GET":
                if (id != null) {
                    JsonObject row = row(resource, id);
                    return row == null ? Reply.error(404, "Id " + id + " not found") : wrap(resource, row);
                }
                return list(resource, call.query);
            case "POST":
                JsonObject created = parse(call.body);
                if (created == null) {
                    return Reply.error(400, "Bad XML");
                }
                created.addProperty("id", nextId(resource));
                return wrap(resource, insert(resource, created));
            case "PUT":
                JsonObject changes = parse(call.body);
                JsonObject target = changes == null ? null : row(resource, changes.has("id") ? changes.get("id").getAsString() : id);
                if (target == null) {
                    return Reply.error(404, "No object to update");
                }
                return wrap(resource, update(resource, target, changes));
            case "DELETE":
                return id != null && table.remove(Integer.parseInt(id)) != null ? Reply.json(200, "") : Reply.error(404, "Id " + id + " not found");
            default:
                return Reply.error(405, call.method + " not allowed");
        }
    }

    private Reply wrap(String resource, JsonObject row) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(singular.get(resource), row);
        return Reply.json(200, wrapper.toString());
    }

    private Reply list(String resource, Map<String, String> query) {
        JsonArray matches = new JsonArray();
        List<JsonObject> rows = new ArrayList<>(tables.get(resource).values());
        String sort = query.get("sort");
        if (sort != null && sort.matches("\\[\\w+_(ASC|DESC)]")) {
            String field = sort.substring(1, sort.lastIndexOf('_'));
            Comparator<JsonObject> order = Comparator.comparing(row -> sortKey(row.get(field)));
            rows.sort(sort.endsWith("DESC]") ? order.reversed() : order);
        }
        for (JsonObject row : rows) {
            boolean match = true;
            for (Map.Entry<String, String> filter : query.entrySet()) {
                String key = filter.getKey();
                if (key.startsWith("filter[") && key.endsWith("]")) {
                    JsonElement value = row.get(key.substring(7, key.length() - 1));
                    match &= matches(value == null || value.isJsonNull() ? "" : value.getAsString(), filter.getValue());
                }
            }
            if (match) {
                matches.add(row);
            }
        }
        if (matches.size() == 0) {
            return Reply.json(200, "[]");
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add(resource, matches);
        return Reply.json(200, wrapper.toString());
    }

    private static String sortKey(JsonElement value) {
        String text = value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
        // numbers sort by value: right-aligned in a fixed width
        return text.matches("\\d{1,18}") ? String.format("%20s", text) : text;
    }

    /** One PrestaShop filter: "v" (equal), "[a|b|]" (any of), "[a,b]" (interval), "%[v]%", "[v]%", "%[v]" (like). */
    static boolean matches(String actual, String filter) {
        boolean startsLike = filter.startsWith("%[");
        boolean endsLike = filter.endsWith("]%");
        String inner = filter.replaceAll("^%?\\[", "").replaceAll("]%?$", "");
        if (startsLike || endsLike) {
            String a = actual.toLowerCase(Locale.ROOT);
            String v = inner.toLowerCase(Locale.ROOT);
            return startsLike && endsLike ? a.contains(v) : startsLike ? a.endsWith(v) : a.startsWith(v);
        }
        if (!filter.startsWith("[")) {
            return same(actual, filter);
        }
        if (inner.contains(",") && !inner.contains("|")) {
            String[] range = inner.split(",", 2);
            try {
                double value = Double.parseDouble(actual);
                return value >= Double.parseDouble(range[0]) && value <= Double.parseDouble(range[1]);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        for (String option : inner.split("\\|")) {
            if (!option.isEmpty() && same(actual, option)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String actual, String expected) {
        return actual.equalsIgnoreCase(expected);
    }

    /** Reads the first element inside &lt;prestashop&gt; (whatever its name) into a JSON object. */
    static JsonObject parse(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            InputStream in = new ByteArrayInputStream(xml.trim().getBytes(StandardCharsets.UTF_8));
            Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
            Element first = firstChild(root);
            JsonElement value = first == null ? null : fromXml(first);
            return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Element firstChild(Element element) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }

    /** Text-only elements become strings; others objects; repeated names (or array="true") arrays. */
    private static JsonElement fromXml(Element element) {
        if ("true".equals(element.getAttribute("empty-array"))) {
            return new JsonArray();
        }
        if (firstChild(element) == null) {
            return new JsonPrimitive(element.getTextContent().trim());
        }
        JsonObject object = new JsonObject();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element child = (Element) node;
            String name = child.getTagName();
            JsonElement value = fromXml(child);
            if (object.has(name) || "true".equals(child.getAttribute("array"))) {
                JsonElement existing = object.get(name);
                JsonArray array = existing != null && existing.isJsonArray() ? existing.getAsJsonArray() : new JsonArray();
                if (existing != null && !existing.isJsonArray()) {
                    array.add(existing);
                }
                array.add(value);
                value = array;
            }
            object.add(name, value);
        }
        return object;
    }

    /** Stores a new row, filling what the shop fills itself. */
    private JsonObject insert(String resource, JsonObject row) {
        String now = now();
        row.addProperty("date_add", now);
        row.addProperty("date_upd", now);
        switch (resource) {
            case "customers":
                row.addProperty("passwd", hash(text(row, "passwd")));
                row.addProperty("secure_key", token(16));
                row.addProperty("deleted", "0");
                flag(row, "active", "1");
                break;
            case "addresses":
                row.addProperty("deleted", "0");
                break;
            case "customer_threads":
                row.addProperty("token", token(6));
                flag(row, "status", "open");
                break;
            case "orders":
                row.addProperty("reference", token(5).toUpperCase(Locale.ROOT));
                provision(row);
                break;
            case "afones":
                JsonObject order = row("orders", text(row, "order_id"));
                if (order != null) {
                    order.addProperty("current_state", "2");
                }
                break;
            default:
        }
        tables.get(resource).put(row.get("id").getAsInt(), row);
        return row;
    }

    /** Applies a PUT: given fields replace stored ones (a password only when a new plain one is sent). */
    private JsonObject update(String resource, JsonObject row, JsonObject changes) {
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            String field = change.getKey();
            JsonElement value = change.getValue();
            JsonElement old = row.get(field);
            if (field.equals("id")) {
                continue;
            }
            if (field.equals("passwd") && resource.equals("customers")) {
                String plain = value.getAsString();
                if (!plain.isEmpty() && !plain.equals(text(row, "passwd"))) {
                    row.addProperty("passwd", hash(plain));
                }
                continue;
            }
            if ((field.equals("deleted") || field.equals("active")) && value.isJsonPrimitive() && value.getAsString().isEmpty()) {
                value = new JsonPrimitive("0");
            }
            if (old != null && old.isJsonArray() && !value.isJsonArray()) {
                JsonArray array = new JsonArray();
                array.add(value);
                value = array;
            }
            row.add(field, value);
        }
        row.addProperty("date_upd", now());
        return row;
    }

    /**
     * An order gets its order details (one per row: the product and its package, e.g. "France -
     * 1GB, 7 days", at the product's price plus the package's) and an eSIM (qrcode) per unit
     * bought, valid for the package's "N days" and on the product's network.
     */
    private void provision(JsonObject order) {
        JsonElement rows = path(order, "associations", "order_rows", "order_row");
        JsonArray list = rows == null ? new JsonArray() : rows.isJsonArray() ? rows.getAsJsonArray() : single(rows);
        String orderId = order.get("id").getAsString();
        for (JsonElement element : list) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = row("products", text(line, "product_id"));
            JsonObject combination = row("combinations", text(line, "product_attribute_id"));
            List<String> options = new ArrayList<>();
            int days = 0;
            JsonElement values = combination == null ? null : path(combination, "associations", "product_option_values");
            for (JsonElement value : values == null ? new JsonArray() : values.getAsJsonArray()) {
                JsonObject option = row("product_option_values", text(value.getAsJsonObject(), "id"));
                String name = option == null ? "" : text(option, "name");
                options.add(name);
                days = name.matches("\\d+ days?") ? Integer.parseInt(name.split(" ")[0]) : days;
            }
            BigDecimal price = new BigDecimal(product == null ? "0" : text(product, "price"))
                    .add(new BigDecimal(combination == null ? "0" : text(combination, "price")));
            int quantity = Integer.parseInt(text(line, "product_quantity").isEmpty() ? "1" : text(line, "product_quantity"));
            JsonObject detail = new JsonObject();
            detail.addProperty("id_order", orderId);
            detail.addProperty("product_id", text(line, "product_id"));
            detail.addProperty("product_attribute_id", text(line, "product_attribute_id"));
            detail.addProperty("product_name", (product == null ? "" : text(product, "name")) + (options.isEmpty() ? "" : " - " + String.join(", ", options)));
            detail.addProperty("product_quantity", String.valueOf(quantity));
            detail.addProperty("product_price", price.toPlainString());
            detail.addProperty("id", nextId("order_details"));
            tables.get("order_details").put(detail.get("id").getAsInt(), detail);
            for (int unit = 0; unit < quantity; unit++) {
                int id = nextId("qrcodes");
                String iccid = String.format("8933%015d", 100000L + id);
                JsonObject qrcode = new JsonObject();
                qrcode.addProperty("id", id);
                qrcode.addProperty("id_order", orderId);
                qrcode.addProperty("order_detail", detail.get("id").getAsString());
                qrcode.addProperty("reference", text(order, "reference"));
                qrcode.addProperty("id_customer", text(order, "id_customer"));
                qrcode.addProperty("sim_esim", "1");
                qrcode.addProperty("iccid", iccid);
                // Every eSIM gets this same fixed SM-DP+ host and a random code, with no
                // downloadable profile behind them, unlike an eSIM issued by an operator, whose
                // activation code points at a server that holds its profile.
                qrcode.addProperty("smdp", "smdp.stand-in.test");
                qrcode.addProperty("code", token(8).toUpperCase(Locale.ROOT));
                qrcode.addProperty("end_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + days * 86400000L)));
                qrcode.addProperty("network", product == null ? "" : text(product, "network"));
                qrcode.addProperty("balance", base + "/cobira/api/v1/sims/?/usage");
                tables.get("qrcodes").put(id, qrcode);
            }
        }
    }

    /** POST password-recovery?email=: gives the customer a reset token (the shop would mail it). */
    synchronized Reply recoverPassword(String email) {
        for (JsonObject customer : tables.get("customers").values()) {
            if (text(customer, "email").equalsIgnoreCase(String.valueOf(email)) && text(customer, "deleted").equals("0")) {
                customer.addProperty("reset_password_token", token(20));
                customer.addProperty("reset_password_validity", now());
            }
        }
        return Reply.json(200, "{\"success\":true}");
    }

    /** A content page (FAQ, terms) from the seed's cms table, looked up by link_rewrite. */
    synchronized Reply page(String name) {
        for (JsonObject page : tables.get("content_management_system").values()) {
            if (text(page, "link_rewrite").equals(name)) {
                return Reply.html("<html><head><title>" + text(page, "meta_title") + "</title></head><body><h1>"
                        + text(page, "meta_title") + "</h1>" + text(page, "content") + "</body></html>");
            }
        }
        return Reply.error(404, "No page " + name);
    }

    /** api/images/products/{product}/{image}: the product's picture, if the product lists that image. */
    private Reply image(String[] parts) {
        // Any image id the product lists answers the same bundled product-image.png, unlike the
        // shop, which serves the picture stored under that id.
        JsonObject product = parts.length == 4 && parts[1].equals("products") ? row("products", parts[2]) : null;
        JsonElement images = product == null ? null : path(product, "associations", "images");
        if (images != null && images.toString().contains("\"" + parts[3] + "\"")) {
            try (InputStream in = Webservice.class.getResourceAsStream("/product-image.png")) {
                return new Reply(200, "image/png", in.readAllBytes(), null);
            } catch (IOException e) {
                return Reply.error(500, e.toString());
            }
        }
        return Reply.error(404, "Image not found");
    }

    /**
     * Ids continue from the highest id still held, so once the last row is deleted its id is
     * handed out again, unlike an auto-increment database column, which does not reuse ids.
     */
    private int nextId(String resource) {
        TreeMap<Integer, JsonObject> table = tables.get(resource);
        return table.isEmpty() ? 1 : table.lastKey() + 1;
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static void flag(JsonObject row, String field, String fallback) {
        if (text(row, field).isEmpty()) {
            row.addProperty(field, fallback);
        }
    }

    static JsonElement path(JsonObject object, String... names) {
        JsonElement element = object;
        for (String name : names) {
            element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(name) : null;
        }
        return element;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    static String hash(String plain) {
        return plain.startsWith("$2") ? plain : BCrypt.with(BCrypt.Version.VERSION_2Y).hashToString(10, plain.toCharArray());
    }

    static String token(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
