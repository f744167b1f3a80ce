/*
 * Only a container for the nested Gateway holder, whose id, display name and logo are fixed at
 * construction.
 */
package com.mirovan.studyhub.item;

/** Payment settings; Gateway is one payment gateway offered to the user. */
public class ItemPaymentSetting {

    /**
     * Being static, a Gateway can be built without any ItemPaymentSetting instance.
     */
    public static class Gateway {
        private final String gatewayId;
        private final String gatewayName;
        private final String gatewayLogo;

        public Gateway(String gatewayId, String gatewayName, String gatewayLogo) {
            this.gatewayId = gatewayId;
            this.gatewayName = gatewayName;
            this.gatewayLogo = gatewayLogo;
        }

        public String getGatewayId() { return gatewayId; }
        public String getGatewayName() { return gatewayName; }
        public String getGatewayLogo() { return gatewayLogo; }
    }
}
