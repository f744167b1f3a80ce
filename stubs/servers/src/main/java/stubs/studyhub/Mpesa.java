package stubs.studyhub;

/*
 * Part of the replacement for the StudyHub servers (see StudyHubServer): stands in for M-Pesa
 * (Safaricom Daraja: OAuth token and STK push, mpesanew/utils/Config), under /daraja/. A billing
 * service is not rebuilt: the token call answers, but every STK push answers unpaid, so no
 * payment prompt is ever sent and nothing is charged or unlocked.
 */

import com.google.gson.JsonObject;

import java.util.UUID;

final class Mpesa {
    StudyHubServer.Reply handle(Req req) {
        JsonObject o = new JsonObject();
        switch (req.path) {
            case "oauth/v1/generate":
                o.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
                o.addProperty("expires_in", "3599");
                return StudyHubServer.json(o);
            case "mpesa/stkpush/v1/processrequest":
                o.addProperty("requestId", UUID.randomUUID().toString());
                o.addProperty("errorCode", "402.001");
                o.addProperty("errorMessage", "M-Pesa is not available here: no payment was made.");
                return StudyHubServer.json(402, o);
            default:
                return StudyHubServer.notFound(req.path);
        }
    }
}
