/*
 * Copies four plan values from a PlanRP.ItemPlanList at construction, so later changes to that
 * item's fields do not reach this object.
 */
package com.mirovan.studyhub.model;

import com.mirovan.studyhub.response.PlanRP;

/** A plan offered on the study-list plans screen, taken from a PlanRP item. */
public class SubscriptionPlan {

    private final String id;
    private final String planName;
    private final String planPrice;
    private final String planDuration;

    /**
     * item must not be null, because each getter call on it would throw NullPointerException.
     */
    public SubscriptionPlan(PlanRP.ItemPlanList item) {
        this.id = item.getPlan_id();
        this.planName = item.getPlan_name();
        this.planPrice = item.getPlan_price();
        this.planDuration = item.getPlan_duration();
    }

    public String getId() { return id; }
    public String getPlanName() { return planName; }
    public String getPlanPrice() { return planPrice; }
    public String getPlanDuration() { return planDuration; }
}
