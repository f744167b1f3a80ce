/*
 * Shows a chosen study-list plan, loads the server's payment gateways into a list, and sends the
 * plan on to MpesaProceedToPayActivity once a gateway is picked. onCreate reads the plan from
 * intent extras and stops at once when the plan id is empty. It then binds views, sets up the
 * toolbar and list, shows the plan header and starts an asynchronous gateway request. The
 * paymentMethods list is shared: the network callback refills it, the adapter displays it, and
 * handlePayment indexes into it with the position the adapter last reported.
 */
package com.mirovan.studyhub.activities.studylist.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirovan.studyhub.R
import com.mirovan.studyhub.RetrofitClient
import com.mirovan.studyhub.adapter.PaymentMethodAdapter
import com.mirovan.studyhub.item.ItemPaymentSetting
import com.mirovan.studyhub.mpesanew.MpesaProceedToPayActivity
import com.mirovan.studyhub.rest.ApiInterface
import com.mirovan.studyhub.util.API
import com.mirovan.studyhub.util.Method

import org.json.JSONObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudyListPaymentMethodActivity : AppCompatActivity() {

    /**
     * Intent extra keys for the plan. onCreate reads each one with getStringExtra, so a missing
     * extra, or one stored as a non-String, becomes the fallback value.
     */
    companion object {
        private const val TAG = "StudyListPayment"
        const val EXTRA_PLAN_ID = "plan_id"
        const val EXTRA_PLAN_NAME = "plan_name"
        const val EXTRA_PLAN_PRICE = "plan_price"
        const val EXTRA_PLAN_DURATION = "plan_duration"
        const val EXTRA_PLAN_CURRENCY = "plan_currency"
    }

    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvPlanName: TextView
    private lateinit var btnPay: Button

    private lateinit var method: Method
    private lateinit var apiInterface: ApiInterface

    /**
     * Holds only gateways whose status is "1", in server order, so a position reported by the
     * adapter maps directly to an entry here.
     */
    private val paymentMethods = mutableListOf<ItemPaymentSetting.Gateway>()
    private lateinit var adapter: PaymentMethodAdapter
    /**
     * -1 means no gateway has been chosen yet. The adapter's click listener sets it, and
     * handlePayment refuses to continue while it is still -1.
     */
    private var selectedPosition = -1

    private var planId = ""
    private var planName = ""
    private var planPrice = ""
    private var planDuration = ""
    /**
     * "KES" is the fallback both when the intent has no currency and when the server response has
     * no currency_code.
     */
    private var planCurrency = "KES"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_list_payment_method)

        // Get data from intent
        planId = intent.getStringExtra(EXTRA_PLAN_ID) ?: ""
        planName = intent.getStringExtra(EXTRA_PLAN_NAME) ?: ""
        planPrice = intent.getStringExtra(EXTRA_PLAN_PRICE) ?: ""
        planDuration = intent.getStringExtra(EXTRA_PLAN_DURATION) ?: ""
        planCurrency = intent.getStringExtra(EXTRA_PLAN_CURRENCY) ?: "KES"

        // Only the plan id is required, so an empty name or price still opens the screen. The
        // return after finish() keeps the setup calls below from touching views that were never
        // bound.
        if (planId.isEmpty()) {
            Toast.makeText(this, "Invalid plan", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Order matters: initViews assigns the lateinit fields used by every later step, and the
        // adapter must exist before loadPaymentMethods, because its callback calls
        // notifyDataSetChanged.
        initViews()
        setupToolbar()
        setupRecyclerView()
        displayPlanInfo()
        loadPaymentMethods()
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
        progressBar = findViewById(R.id.progressBar)
        tvPlanName = findViewById(R.id.tvPlanName)
        btnPay = findViewById(R.id.btnPay)

        method = Method(this)
        apiInterface = RetrofitClient.getClient().create(ApiInterface::class.java)

        btnPay.setOnClickListener {
            handlePayment()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Payment Method"
        }
        // The navigation icon goes through onBackPressed, so it behaves the same as the system
        // back action.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupRecyclerView() {
        adapter = PaymentMethodAdapter(this, paymentMethods)
        adapter.setOnItemClickListener(object : PaymentMethodAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                selectedPosition = position
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun displayPlanInfo() {
        // For example, name "Biology", currency "KES" and price "500" give "Biology - KES 500".
        // This runs before the load, so the header shows the currency from the intent.
        tvPlanName.text = "$planName - $planCurrency $planPrice"
    }

    private fun loadPaymentMethods() {
        progressBar.visibility = View.VISIBLE

        try {
            val jsonObject = JSONObject().apply {
                // The request payload is {"user_id": <id>}. Its JSON text is passed through
                // API.toBase64, and the result is sent as the auth argument.
                put("user_id", method.getUserId())
            }
            val auth = API.toBase64(jsonObject.toString())

            val call: Call<ResponseBody> = apiInterface.getPaymentMethodData(auth)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The spinner is hidden first, so every branch below leaves it hidden, whether
                    // it succeeds or fails.
                    progressBar.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            // The body stream can be read only once, so it is read into a string
                            // before parsing.
                            val responseStr = response.body()!!.string()
                            val jsonResponse = JSONObject(responseStr)

                            if (jsonResponse.has("EBOOK_APP")) {
                                val gatewaysArray = jsonResponse.getJSONArray("EBOOK_APP")
                                // This replaces the intent's currency, and handlePayment passes
                                // the new value on as planCurrency.
                                planCurrency = jsonResponse.optString("currency_code", "KES")

                                // Clearing before refilling keeps a repeated load from duplicating
                                // entries.
                                paymentMethods.clear()
                                for (i in 0 until gatewaysArray.length()) {
                                    val gatewayJson = gatewaysArray.getJSONObject(i)
                                    val status = gatewayJson.optString("status", "0")

                                    // Status is compared as a string, and a missing status
                                    // defaults to "0". For example, entries with status "1", "0"
                                    // and none produce a list of one gateway.
                                    if (status == "1") {
                                        val gateway = ItemPaymentSetting.Gateway(
                                            gatewayJson.optString("gateway_id", ""),
                                            gatewayJson.optString("gateway_name", ""),
                                            gatewayJson.optString("gateway_logo", "")
                                        )
                                        paymentMethods.add(gateway)
                                    }
                                }
                                // A single notify after the loop redraws the whole list.
                                adapter.notifyDataSetChanged()

                                if (paymentMethods.isEmpty()) {
                                    Toast.makeText(
                                        this@StudyListPaymentMethodActivity,
                                        "No payment methods available",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    this@StudyListPaymentMethodActivity,
                                    "No payment methods available",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            // This is reached when the body is not valid JSON, or when EBOOK_APP
                            // or one of its entries is not the expected JSON type.
                            Log.e(TAG, "Error parsing payment methods", e)
                            Toast.makeText(
                                this@StudyListPaymentMethodActivity,
                                "Error loading payment methods",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@StudyListPaymentMethodActivity,
                            "Failed to load payment methods",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Called for transport failures, such as no connection or a timeout, rather than
                // for HTTP error codes, which arrive in onResponse.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(
                        this@StudyListPaymentMethodActivity,
                        "Network error. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e(TAG, "Error loading payment methods", t)
                }
            })
        } catch (e: Exception) {
            // This catches errors while building or encoding the request. Errors inside the
            // callbacks are handled there and never reach this block.
            Log.e(TAG, "Error creating request", e)
            progressBar.visibility = View.GONE
        }
    }

    private fun handlePayment() {
        if (selectedPosition == -1) {
            Toast.makeText(this, "Please select a payment method", Toast.LENGTH_SHORT).show()
            return
        }

        // The adapter position is used as the index unchanged, so it relies on the list not having
        // shrunk since the click.
        val selectedGateway = paymentMethods[selectedPosition]

        // Only gateway id "1" opens MpesaProceedToPayActivity. Any other id shows a toast with the
        // gateway's name.
        if (selectedGateway.gatewayId == "1") {
            // M-Pesa payment
            val intent = Intent(this, MpesaProceedToPayActivity::class.java)
            // These keys are plain literals, not the EXTRA_ constants above. The three flags below
            // mark this as a study-list purchase rather than a rental or an AI payment.
            intent.putExtra("planId", planId)
            intent.putExtra("planName", planName)
            intent.putExtra("planPrice", planPrice)
            intent.putExtra("planCurrency", planCurrency)
            intent.putExtra("planGateway", selectedGateway.gatewayName)
            intent.putExtra("isRent", false)
            intent.putExtra("isAiPayment", false)
            intent.putExtra("isStudyListPayment", true)
            startActivity(intent)
        } else {
            // TODO: Implement other payment gateways
            Toast.makeText(
                this,
                "${selectedGateway.gatewayName} not implemented yet",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
