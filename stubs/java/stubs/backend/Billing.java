// STAND-IN (stubs/): the card gateway and PayPal, billing services not rebuilt; answers unpaid (see the class comment).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

/**
 * Stand-in for the billing services (not rebuilt): the card gateway (a ComNpay-like token, debit and
 * 3-D Secure end under /gateway/) and PayPal (OAuth token, orders, approval page, capture under
 * /paypal/). Like an unpaid account, it refuses every debit and never approves a PayPal order; only
 * {@link #approval}, which nothing but test code sets, can let a payment through.
 */
public final class Billing {
    /** Decides whether a payment of amount (service "card" or "paypal") goes through. */
    public interface Approval {
        boolean approve(String service, String reference, String amount);
    }

    /** Unpaid: no payment is ever approved. Only tests replace this. */
    public static volatile Approval approval = (service, reference, amount) -> false;

    private final String base;
    private final Map<String, JsonObject> cardTokens = new HashMap<>();
    private final Map<String, JsonObject> transactions = new HashMap<>();
    private final Map<String, JsonObject> paypalOrders = new HashMap<>();
    private final Map<String, String> paypalTokens = new HashMap<>();
    private int sequence;

    Billing(String base) {
        this.base = base;
    }

    synchronized Reply card(Call call) {
        String serial = BackendServer.SETTINGS.getProperty("card.serial");
        if (call.path.startsWith("/gateway/3ds/") && !call.path.equals("/gateway/3ds/end")) {
            return card3ds(call);
        }
        if (!serial.equals(call.param("serialNumber"))) {
            return refusal("Unknown serial number", "99", null);
        }
        switch (call.path) {
            case "/gateway/token": {
                String number = String.valueOf(call.param("cardNumber")).replace(" ", "");
                String expiry = String.valueOf(call.param("cardExpirationDate"));
                if (!number.matches("\\d{12,19}") || !expiry.matches("\\d{4}") || !String.valueOf(call.param("cvv")).matches("\\d{3,4}")) {
                    return refusal("Invalid card details", "14", null);
                }
                JsonObject token = new JsonObject();
                token.addProperty("serialNumber", serial);
                token.addProperty("tokenRef", "TK" + Webservice.token(8));
                token.addProperty("cardExpirationDate", expiry);
                token.addProperty("cardType", call.param("cardType"));
                token.addProperty("countryCode", "FR");
                token.addProperty("pro", "0");
                token.addProperty("truncatedCardNumber", number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4));
                cardTokens.put(token.get("tokenRef").getAsString(), token);
                JsonObject reply = answer("1", "");
                reply.add("token", token);
                return Reply.json(200, reply.toString());
            }
            case "/gateway/token/debit": {
                if (!keyMatches(call)) {
                    return refusal("Invalid key", "99", null);
                }
                JsonObject token = cardTokens.get(call.param("tokenRef"));
                String reference = call.param("transactionRef");
                JsonObject transaction = new JsonObject();
                transaction.addProperty("transactionId", String.valueOf(++sequence));
                transaction.addProperty("serialNumber", serial);
                transaction.addProperty("amount", call.param("amount"));
                transaction.addProperty("transactionRef", reference);
                transaction.addProperty("verifyEnrollment3dsV1", false);
                transaction.addProperty("ok", "0");
                if (token == null || !approval.approve("card", reference, call.param("amount"))) {
                    transaction.addProperty("responseCode", "05");
                    transaction.addProperty("message", "Transaction refused");
                    transactions.put(reference, transaction);
                    return refusal("", "05", transaction);
                }
                // Approved debits go through a 3-D Secure (v2) challenge on the ACS page below.
                transaction.addProperty("cardTruncatedNumber", token.get("truncatedCardNumber").getAsString());
                transaction.addProperty("verifyEnrollment3dsCreq", Webservice.token(12));
                transaction.addProperty("verifyEnrollment3dsActionUrl", base + "/gateway/3ds/acs");
                transaction.addProperty("redirection3DSV2Url", String.valueOf(call.param("redirection3DSV2Url")));
                transactions.put(reference, transaction);
                JsonObject reply = answer("1", "");
                reply.addProperty("actionCode", "AUTH_3DS_REQUISE");
                reply.add("transaction", transaction);
                return Reply.json(200, reply.toString());
            }
            case "/gateway/3ds/end":
                return card3ds(call);
            default:
                return Reply.error(404, "No route for " + call.path);
        }
    }

    /** The 3-D Secure pages and the end of the debit; the ACS page answers the challenge it was given. */
    private Reply card3ds(Call call) {
        switch (call.path) {
            case "/gateway/3ds/acs": {
                for (JsonObject transaction : transactions.values()) {
                    if (String.valueOf(call.param("creq")).equals(Webservice.text(transaction, "verifyEnrollment3dsCreq"))) {
                        String cres = Webservice.token(12);
                        transaction.addProperty("cres", cres);
                        return Reply.redirect(Webservice.text(transaction, "redirection3DSV2Url") + "?cres=" + cres);
                    }
                }
                return Reply.html("<html><body>Unknown 3-D Secure request</body></html>");
            }
            case "/gateway/3ds/v1":
                return Reply.redirect("mysim://payment3ds?PaRes=" + call.param("PaRes") + "&MD=" + call.param("MD"));
            case "/gateway/3ds/v2":
                return Reply.redirect("mysim://payment3ds?cres=" + call.param("cres"));
            case "/gateway/3ds/end": {
                JsonObject transaction = transactions.get(call.param("transactionRef"));
                if (!keyMatches(call) || transaction == null || !Webservice.text(transaction, "cres").equals(call.param("cres"))) {
                    return refusal("", "05", transaction);
                }
                transaction.addProperty("ok", "1");
                transaction.addProperty("confirmed", "1");
                transaction.addProperty("responseCode", "00");
                transaction.addProperty("auth3dsCode", "Y");
                JsonObject reply = answer("1", "");
                reply.add("transaction", transaction);
                return Reply.json(200, reply.toString());
            }
            default:
                return Reply.error(404, "No route for " + call.path);
        }
    }

    private static boolean keyMatches(Call call) {
        return BackendServer.SETTINGS.getProperty("card.key").equals(call.param("key"));
    }

    private static JsonObject answer(String ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", ok);
        reply.addProperty("message", message);
        reply.addProperty("responseCode", ok.equals("1") ? "00" : "05");
        return reply;
    }

    private static Reply refusal(String message, String code, JsonObject transaction) {
        JsonObject reply = answer("0", message);
        reply.addProperty("responseCode", code);
        reply.add("transaction", transaction == null ? new JsonObject() : transaction);
        return Reply.json(200, reply.toString());
    }

    synchronized Reply paypal(Call call) {
        String path = call.path;
        if (path.equals("/paypal/v1/oauth2/token")) {
            String client = BackendServer.SETTINGS.getProperty("paypal.client") + ":" + BackendServer.SETTINGS.getProperty("paypal.secret");
            String expected = "Basic " + Base64.getEncoder().encodeToString(client.getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(call.header("Authorization")) || !"client_credentials".equals(call.param("grant_type"))) {
                return Reply.json(401, "{\"error\":\"invalid_client\",\"error_description\":\"Client Authentication failed\"}");
            }
            String token = "A21AA" + Webservice.token(16);
            // Tokens here stay valid until the server stops, whereas PayPal's expire after
            // expires_in seconds; expires_in is also sent as a string, where PayPal sends a
            // number.
            paypalTokens.put("Bearer " + token, client);
            return Reply.json(200, "{\"scope\":\"https://uri.paypal.com/services/payments/payment\",\"access_token\":\"" + token
                    + "\",\"token_type\":\"Bearer\",\"app_id\":\"APP-STANDIN\",\"expires_in\":\"32400\",\"nonce\":\"" + Webservice.token(8) + "\"}");
        }
        if (path.startsWith("/paypal/checkoutnow")) {
            // The buyer's approval page: it returns to the app's return or cancel URL.
            JsonObject order = paypalOrders.get(call.param("token"));
            if (order == null) {
                return Reply.html("<html><body>Unknown order</body></html>");
            }
            String amount = Webservice.path(order, "purchase_units").getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("amount").get("value").getAsString();
            // No buyer logs in here, unlike PayPal; the approval hook alone decides, and by
            // default it refuses, so the redirect goes to the cancel URL.
            boolean approved = approval.approve("paypal", order.get("id").getAsString(), amount);
            if (approved) {
                order.addProperty("status", "APPROVED");
            }
            JsonObject context = order.getAsJsonObject("application_context");
            // PayPal adds token and PayerID to the return URL; this redirect sends the stored URL
            // with no query added.
            return Reply.redirect(Webservice.text(context, approved ? "return_url" : "cancel_url"));
        }
        if (!paypalTokens.containsKey(call.header("Authorization"))) {
            return Reply.json(401, "{\"error\":\"invalid_token\",\"error_description\":\"Token signature verification failed\"}");
        }
        if (path.equals("/paypal/v2/checkout/orders") && call.method.equals("POST")) {
            // PayPal checks an order's intent and purchase units before creating it; here any JSON
            // object is stored as given.
            JsonObject order = JsonParser.parseString(call.body).getAsJsonObject();
            String id = Webservice.token(8).toUpperCase();
            order.addProperty("id", id);
            order.addProperty("status", "CREATED");
            paypalOrders.put(id, order);
            return Reply.json(201, view(order).toString());
        }
        String[] parts = path.substring("/paypal/v2/checkout/orders/".length()).split("/");
        JsonObject order = path.startsWith("/paypal/v2/checkout/orders/") ? paypalOrders.get(parts[0]) : null;
        if (order == null) {
            return Reply.json(404, "{\"name\":\"RESOURCE_NOT_FOUND\",\"message\":\"The specified resource does not exist.\"}");
        }
        if (parts.length == 1 && call.method.equals("GET")) {
            return Reply.json(200, view(order).toString());
        }
        if (parts.length == 2 && parts[1].equals("capture") && call.method.equals("POST")) {
            // Once an order has been captured, its status is COMPLETED, so a second capture gets
            // ORDER_NOT_APPROVED here, where PayPal answers ORDER_ALREADY_CAPTURED.
            if (!Webservice.text(order, "status").equals("APPROVED")) {
                return Reply.json(422, "{\"name\":\"UNPROCESSABLE_ENTITY\",\"details\":[{\"issue\":\"ORDER_NOT_APPROVED\"}]}");
            }
            order.addProperty("status", "COMPLETED");
            JsonObject unit = Webservice.path(order, "purchase_units").getAsJsonArray().get(0).getAsJsonObject();
            JsonObject capture = new JsonObject();
            capture.addProperty("id", Webservice.token(8).toUpperCase());
            capture.addProperty("status", "COMPLETED");
            capture.add("amount", unit.get("amount"));
            capture.addProperty("final_capture", true);
            JsonArray captures = new JsonArray();
            captures.add(capture);
            JsonObject payments = new JsonObject();
            payments.add("captures", captures);
            unit.addProperty("reference_id", "default");
            unit.add("payments", payments);
            return Reply.json(201, view(order).toString());
        }
        return Reply.json(405, "{\"name\":\"METHOD_NOT_SUPPORTED\"}");
    }

    /** The order as PayPal shows it: its state and the links to follow. */
    private JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("application_context");
        String self = base + "/paypal/v2/checkout/orders/" + order.get("id").getAsString();
        JsonArray links = new JsonArray();
        links.add(link(self, "self", "GET"));
        links.add(link(base + "/paypal/checkoutnow?token=" + order.get("id").getAsString(), "approve", "GET"));
        links.add(link(self + "/capture", "capture", "POST"));
        view.add("links", links);
        return view;
    }

    private static JsonElement link(String href, String rel, String method) {
        JsonObject link = new JsonObject();
        link.addProperty("href", href);
        link.addProperty("rel", rel);
        link.addProperty("method", method);
        return link;
    }
}
