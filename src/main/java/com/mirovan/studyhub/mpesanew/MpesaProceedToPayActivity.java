/*
 * Collects a phone number, fires an STK push through the static stkPush helper, and, once the push
 * is accepted, hands its CheckoutRequestID to one of three transaction classes. onCreate reads the
 * plan values from intent extras and keeps them in fields, so the later MpesaListener callbacks
 * can use them. stkPush runs both HTTP calls on a background thread and reports back through a
 * main-thread Handler. Because of that, onMpesaSuccess and onMpesaError can update views directly.
 */
package com.mirovan.studyhub.mpesanew;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovan.studyhub.databinding.ActivityMpesaProceedToPayBinding;
import com.mirovan.studyhub.mpesanew.interfaces.AuthListener;
import com.mirovan.studyhub.mpesanew.interfaces.MpesaListener;
import com.mirovan.studyhub.mpesanew.utils.Config;
import com.mirovan.studyhub.mpesanew.utils.Pair;
import com.mirovan.studyhub.paymentmethod.AITransaction;
import com.mirovan.studyhub.paymentmethod.StudyListTransaction;
import com.mirovan.studyhub.paymentmethod.Transaction;
import com.mirovan.studyhub.util.Method;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks M-Pesa (Daraja, mpesanew/utils/Config) for an STK push to the phone entered, then has the
 * purchase recorded on the backend, which checks the payment: a study-list plan through
 * StudyListTransaction, an AI plan through AITransaction, other plans through Transaction.
 */
public class MpesaProceedToPayActivity extends AppCompatActivity implements MpesaListener {

    private ActivityMpesaProceedToPayBinding binding;
    private String planId, planName, planPrice, planCurrency, planGateway;
    /**
     * isRent is forwarded to the AI and general transactions only; the study-list path ignores it.
     * If both isStudyListPayment and isAiPayment are true, the study-list path wins.
     */
    private boolean isRent, isAiPayment, isStudyListPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMpesaProceedToPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        planId = getIntent().getStringExtra("planId");
        planName = getIntent().getStringExtra("planName");
        planPrice = getIntent().getStringExtra("planPrice");
        planCurrency = getIntent().getStringExtra("planCurrency");
        planGateway = getIntent().getStringExtra("planGateway");
        isRent = getIntent().getBooleanExtra("isRent", false);
        isAiPayment = getIntent().getBooleanExtra("isAiPayment", false);
        isStudyListPayment = getIntent().getBooleanExtra("isStudyListPayment", false);

        binding.toolbarMain.tvToolbarTitle.setText(planGateway);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());
        binding.premiumText.setText(planName);
        // A missing currency extra shows as KES. E.g. planPrice "500" with no currency shows "KES
        // 500".
        binding.tvAmount.setText((planCurrency != null ? planCurrency : "KES") + " " + planPrice);
        String phone = getIntent().getStringExtra("phoneNumber");
        // A phoneNumber extra only pre-fills the field; the user can still edit it before paying.
        if (phone != null) binding.mpesaNumber.setText(phone);

        binding.btnPay.setOnClickListener(v -> {
            String number = binding.mpesaNumber.getText().toString().trim();
            // Accepts exactly ten digits, e.g. 0712345678. A plus sign, a 254 prefix or inner
            // spaces fail the check, since trim strips only the ends.
            if (number.length() != 10 || !number.matches("[0-9]+")) {
                binding.mpesaNumber.setError("Please enter a valid 10-digit Safaricom number");
                return;
            }
            // The button stays disabled after a successful push and is re-enabled only by
            // onMpesaError, so one tap sends one request.
            binding.btnPay.setEnabled(false);
            binding.txtAmountRequired.setText("Sending the payment request to " + number + "...");
            // planName serves as both the account reference and the description of the push.
            stkPush(number, planPrice, planName, this);
        });
    }

    @Override
    public void onMpesaSuccess(String merchantRequestId, String checkoutRequestId, String customerMessage) {
        binding.txtAmountRequired.setText(customerMessage);
        // checkoutRequestId is passed on as the purchase's payment reference; merchantRequestId is
        // not used here.
        String userId = new Method(this).getUserId();
        if (isStudyListPayment) {
            new StudyListTransaction(this).purchasedSubscription(planId, userId, checkoutRequestId, planGateway);
        } else if (isAiPayment) {
            new AITransaction(this).purchasedItem(planId, userId, checkoutRequestId, planGateway, isRent);
        } else {
            new Transaction(this).purchasedItem(planId, userId, checkoutRequestId, planGateway, isRent);
        }
    }

    @Override
    public void onMpesaError(Pair<Integer, String> error) {
        // Re-enabling lets the user correct the number and try again.
        binding.btnPay.setEnabled(true);
        binding.txtAmountRequired.setText(error.message);
        Toast.makeText(this, error.message, Toast.LENGTH_LONG).show();
    }

    /** Daraja: an access token, then the STK push; the listener hears back on the main thread. */
    public static void stkPush(String phone, String amount, String reference, MpesaListener listener) {
        // Posting through a main-looper Handler lets the listener touch views, because the HTTP
        // calls below run on a plain background thread.
        Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient();
        // onAuthSuccess does nothing. Only onAuthError has an effect: it posts the failure to the
        // listener.
        AuthListener auth = new AuthListener() {
            @Override
            public void onAuthSuccess() {
            }

            @Override
            public void onAuthError(Pair<Integer, String> error) {
                main.post(() -> listener.onMpesaError(error));
            }
        };
        new Thread(() -> {
            try (Response tokenReply = client.newCall(new Request.Builder()
                    .url(Config.BASE_URL + Config.ACCESS_TOKEN_URL).get().build()).execute()) {
                if (!tokenReply.isSuccessful()) {
                    // A failed token call reports its HTTP status with the generic Config.ERROR
                    // text and returns before any push is sent.
                    auth.onAuthError(new Pair<>(tokenReply.code(), Config.ERROR));
                    return;
                }
                // If the token reply lacks access_token, get returns null and getAsString throws.
                // That lands in the catch below as code -1.
                String token = JsonParser.parseString(tokenReply.body().string())
                        .getAsJsonObject().get("access_token").getAsString();
                auth.onAuthSuccess();
                JsonObject stk = new JsonObject();
                // Local time in yyyyMMddHHmmss form, so the time part 14:05:09 becomes 140509.
                // Locale.US keeps the digits ASCII whatever the device language.
                stk.addProperty("Timestamp", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                stk.addProperty("TransactionType", Config.DEFAULT_TRANSACTION_TYPE);
                stk.addProperty("Amount", amount);
                // Drops the first digit and prefixes 254, so 0712345678 becomes 254712345678.
                // PhoneNumber gets the same value.
                stk.addProperty("PartyA", "254" + phone.substring(1));
                stk.addProperty("PhoneNumber", "254" + phone.substring(1));
                stk.addProperty("AccountReference", reference);
                stk.addProperty("TransactionDesc", reference);
                try (Response r = client.newCall(new Request.Builder()
                        .url(Config.BASE_URL + Config.PROCESS_REQUEST_URL)
                        .header("Authorization", "Bearer " + token)
                        .post(RequestBody.create(stk.toString(), MediaType.get("application/json")))
                        .build()).execute()) {
                    // The body is parsed before isSuccessful is checked. A non-JSON reply
                    // therefore throws and is reported as -1 rather than with its HTTP status.
                    JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
                    // Success needs both a 2xx status and a CheckoutRequestID key. The three
                    // values are read when the posted call runs on the main thread.
                    if (r.isSuccessful() && o.has("CheckoutRequestID")) {
                        main.post(() -> listener.onMpesaSuccess(o.get("MerchantRequestID").getAsString(),
                                o.get("CheckoutRequestID").getAsString(), o.get("CustomerMessage").getAsString()));
                    } else {
                        // Shows the reply's errorMessage when present, otherwise Config.ERROR,
                        // together with the HTTP status.
                        String msg = o.has("errorMessage") ? o.get("errorMessage").getAsString() : Config.ERROR;
                        main.post(() -> listener.onMpesaError(new Pair<>(r.code(), msg)));
                    }
                }
            } catch (Exception e) {
                // Any exception, from a network failure to malformed JSON, is reported as code -1
                // with Config.ERROR.
                main.post(() -> listener.onMpesaError(new Pair<>(-1, Config.ERROR)));
            }
        }).start();
    }
}
