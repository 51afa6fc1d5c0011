// STAND-IN (stubs/): the SIM data-usage service, not the real one (see the class comment).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;

/**
 * Stand-in for the SIM data-usage service (Cobira-like; not the real one): GET
 * /cobira/api/v1/sims/{iccid}/usage answers a SIM's usage, summed per month, IMSI and network from
 * the usage records it holds (seeded from backend-seed.json "sim_usage"). A SIM the shop has
 * issued but that has no records has used 0 bytes.
 */
public final class SimUsage {
    private final List<JsonObject> records = new ArrayList<>();
    private final Webservice webservice;
    private final String authorization;

    SimUsage(JsonObject seed, Webservice webservice, String authorization) {
        this.webservice = webservice;
        this.authorization = authorization;
        for (JsonElement record : seed.getAsJsonArray("sim_usage")) {
            records.add(record.getAsJsonObject().deepCopy());
        }
    }

    /**
     * The usage comes only from the records this stub was seeded with, so a SIM's totals never
     * grow during a run, unlike a live usage service, whose counts follow the SIM's actual
     * traffic.
     */
    synchronized Reply handle(Call call) {
        if (!authorization.equals(call.header("Authorization"))) {
            return Reply.json(401, "{\"error\":\"Unauthorized\"}");
        }
        String[] parts = call.path.split("/");
        if (parts.length != 7 || !parts[4].equals("sims") || !parts[6].equals("usage")) {
            return Reply.json(404, "{\"error\":\"Not found\"}");
        }
        String iccid = parts[5];
        // month "year-month" -> imsi -> plmn -> [country, bytes]
        Map<String, Map<String, Map<String, Object[]>>> months = new LinkedHashMap<>();
        long total = 0;
        boolean known = false;
        for (JsonObject record : records) {
            if (!Webservice.text(record, "iccid").equals(iccid)) {
                continue;
            }
            known = true;
            long bytes = record.get("bytes").getAsLong();
            total += bytes;
            Object[] plmn = months.computeIfAbsent(Webservice.text(record, "year") + "-" + Webservice.text(record, "month"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Webservice.text(record, "imsi"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Webservice.text(record, "plmn"), k -> new Object[]{Webservice.text(record, "country"), 0L});
            plmn[1] = (Long) plmn[1] + bytes;
        }
        for (JsonObject qrcode : webservice.rows("qrcodes")) {
            known |= Webservice.text(qrcode, "iccid").equals(iccid);
        }
        if (!known) {
            return Reply.json(404, "{\"error\":\"Unknown ICC " + iccid + "\"}");
        }
        JsonArray usage = new JsonArray();
        for (Map.Entry<String, Map<String, Map<String, Object[]>>> month : months.entrySet()) {
            JsonArray imsis = new JsonArray();
            for (Map.Entry<String, Map<String, Object[]>> imsi : month.getValue().entrySet()) {
                JsonArray plmns = new JsonArray();
                for (Map.Entry<String, Object[]> plmn : imsi.getValue().entrySet()) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("plmn", plmn.getKey());
                    entry.addProperty("country", (String) plmn.getValue()[0]);
                    entry.addProperty("totalBytes", String.valueOf(plmn.getValue()[1]));
                    plmns.add(entry);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("imsi", imsi.getKey());
                entry.add("plmns", plmns);
                imsis.add(entry);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("year", month.getKey().split("-")[0]);
            entry.addProperty("month", month.getKey().split("-")[1]);
            entry.add("imsis", imsis);
            usage.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("icc", iccid);
        reply.addProperty("totalBytes", String.valueOf(total));
        reply.add("dataUsage", usage);
        return Reply.json(200, reply.toString());
    }
}
