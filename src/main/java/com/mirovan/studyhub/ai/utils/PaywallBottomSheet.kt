/*
 * Shows a bottom-sheet paywall that fetches the plan list from the server, lets the user pick a
 * plan, and sends that choice either to a free activation or to the payment screen. show builds
 * the dialog, shows a spinner while the list and button stay hidden, and, when the network is up,
 * calls planListData. Its Retrofit callback fills the adapter and wires the click handlers.
 * Because this is a singleton, the adapter, the selected index and the Method helper live in
 * shared fields that each show call overwrites.
 */
package com.mirovan.studyhub.ai.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.AiPaymentMethodActivity
import com.mirovan.studyhub.adapter.PlanAdapter
import com.mirovan.studyhub.paymentmethod.AITransaction
import com.mirovan.studyhub.response.PlanRP
import com.mirovan.studyhub.rest.ApiClient
import com.mirovan.studyhub.rest.ApiInterface
import com.mirovan.studyhub.util.API
import com.mirovan.studyhub.util.Method
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PaywallBottomSheet {
    private lateinit var planAdapter: PlanAdapter
    /**
     * Index into the latest response's itemPlanLists. It outlives a single sheet, so it is reset
     * when a non-empty list arrives and checked against the list size before use.
     */
    private var selectedPlan = 0
    private lateinit var method: Method

    fun show(activity: Activity) {
        method= Method(activity)
        val sheetDialog = BottomSheetDialog(activity)
        sheetDialog.setContentView(R.layout.layout_paywall_premium)
        // A transparent window background lets the layout's own shape show, and clearing the dim
        // flag leaves the activity behind undimmed.
        sheetDialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        sheetDialog.setCancelable(true)

        val close = sheetDialog.findViewById<ImageView>(R.id.close_button)
        val planRV = sheetDialog.findViewById<RecyclerView?>(R.id.rv_plan_list)
        val startFreeTrialBtn = sheetDialog.findViewById<Button?>(R.id.start_free_trial_button)
        val pb = sheetDialog.findViewById<ProgressBar?>(R.id.pb_loading)


        close?.setOnClickListener { sheetDialog.dismiss() }

        planRV?.setHasFixedSize(true)
        val mLayoutManager = GridLayoutManager(activity, 1)
        planRV?.layoutManager = mLayoutManager
        planRV?.isFocusable = false

        // The spinner starts visible while the list and button stay hidden; the request's outcome
        // decides what replaces it.
        pb?.visibility = View.VISIBLE
        planRV?.visibility = View.GONE
        startFreeTrialBtn?.visibility = View.GONE

        // When offline, no request is made, so the sheet opens with only the spinner alongside the
        // alert.
        if(method.isNetworkAvailable()) {
            planListData(activity, planRV, startFreeTrialBtn, sheetDialog, pb)
        } else {
            method.alertBox(activity.resources.getString(R.string.internet_connection))
        }

        sheetDialog.show()
    }

    private fun planListData(
        activity: Activity,
        planRV: RecyclerView?,
        startFreeTrialBtn: Button?,
        sheetDialog: BottomSheetDialog,
        pb: ProgressBar?
    ) {
        // The request payload is the API object turned into a Gson JsonObject, whose JSON text is
        // base64-encoded before it is passed to getAIPlanListData.
        val jsObj = Gson().toJsonTree(API(activity)) as JsonObject
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.getAIPlanListData(API.toBase64(jsObj.toString()))

        call.enqueue(object : Callback<PlanRP?> {
            override fun onResponse(call: Call<PlanRP?>, response: Response<PlanRP?>) {
                // The spinner is hidden first, so every branch below starts without it.
                pb?.visibility = View.GONE
                if (response.isSuccessful) {
                    val planRP = response.body()
                    // Success is the string "1". A null body fails the safe call and falls to the
                    // generic failure alert.
                    if (planRP?.success == "1") {
                        val plans = planRP.itemPlanLists
                        // An empty list hides the list and button without showing an alert.
                        if (plans.isNotEmpty()) {
                            planRV?.visibility = View.VISIBLE
                            startFreeTrialBtn?.visibility = View.VISIBLE

                            planAdapter = PlanAdapter(activity, planRP.itemPlanLists)
                            planRV?.adapter = planAdapter

                            if (planRP.itemPlanLists.isNotEmpty()) {
                                // The first plan is preselected, so the button works even if the
                                // user never taps a row.
                                selectedPlan = 0
                                planAdapter.select(selectedPlan)
                            }

                            // Positions outside the list are ignored, and the previous selection
                            // stays.
                            planAdapter.setOnItemClickListener { position ->
                                if (position in 0 until planRP.itemPlanLists.size) {
                                    selectedPlan = position
                                    planAdapter.select(selectedPlan)
                                }
                            }

                            startFreeTrialBtn?.setOnClickListener {
                                // The bound comes from this response, so a stale index from a
                                // longer earlier list is caught here.
                                val maxIndex = planRP.itemPlanLists.size

                                if (selectedPlan in 0 until maxIndex) {
                                    val plan = planRP.itemPlanLists[selectedPlan]
                                    // A price that cannot be parsed becomes Double.MAX_VALUE and
                                    // takes the paid path. For example, "abc" opens the payment
                                    // screen, while "0" or "0.00" parse to 0.0 and take the free
                                    // path.
                                    val price = plan.plan_price.toDoubleOrNull() ?: Double.MAX_VALUE

                                    if (price <= 0) {
                                        // A free plan is recorded directly through AITransaction
                                        // with the plan id, the user id and fixed placeholder
                                        // values, without opening the payment screen.
                                        if (method.isNetworkAvailable()) {
                                            val transaction = AITransaction(activity)
                                            transaction.purchasedItem(
                                                plan.plan_id,
                                                method.getUserId(),
                                                "N/A",
                                                "Free",
                                                false
                                            )
                                        } else {
                                            Toast.makeText(activity, activity.getString(R.string.internet_connection), Toast.LENGTH_LONG).show()
                                        }
                                    } else {
                                        // These extras carry the plan to AiPaymentMethodActivity.
                                        // The price is passed as the original string, not the
                                        // parsed number.
                                        val intent = Intent(activity, AiPaymentMethodActivity::class.java).apply {
                                            putExtra("planId", plan.plan_id)
                                            putExtra("planName", plan.plan_name)
                                            putExtra("planPrice", plan.plan_price)
                                            putExtra("planPriceCurrency", plan.currency_code)
                                            putExtra("planUserId", method.getUserId())
                                            putExtra("planDuration", plan.plan_duration)
                                            putExtra("isAiPayment", true)
                                        }
                                        activity.startActivity(intent)
                                    }
                                    // Reached after both the free and the paid path, including the
                                    // free path's offline toast.
                                    sheetDialog.dismiss()
                                } else {
                                    // Only reached when selectedPlan is outside the current list.
                                    Toast.makeText(activity, "No plan selected", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            planRV?.visibility = View.GONE
                            startFreeTrialBtn?.visibility = View.GONE
                        }
                    } else {
                        // Reached when the server answers but the body is null or success is not
                        // "1".
                        val errorMsg = activity.getString(R.string.failed_try_again)
                        method.alertBox(errorMsg)
                        planRV?.visibility = View.GONE
                        startFreeTrialBtn?.visibility = View.GONE
                    }
                } else {
                    // Only 404 and 500 get their own messages; every other HTTP error code uses
                    // the generic string.
                    val errorMsg = when (response.code()) {
                        404 -> "Plans not found. Try again later."
                        500 -> "Server error. Please check your connection."
                        else -> activity.getString(R.string.failed_try_again)
                    }
                    method.alertBox(errorMsg)
                    planRV?.visibility = View.GONE
                    startFreeTrialBtn?.visibility = View.GONE
                }
            }


            // Called when no usable response arrives. The sheet is left with everything hidden
            // behind the alert, and the throwable is logged for diagnosis.
            override fun onFailure(call: Call<PlanRP?>, t: Throwable) {
                pb?.visibility = View.GONE
                planRV?.visibility = View.GONE
                startFreeTrialBtn?.visibility = View.GONE
                method.alertBox(activity.resources.getString(R.string.failed_try_again))
                Log.e("Paywall", "API Failure", t)
            }
        })
    }
}
