// Stand-in for Unity Ads' native configuration message (Unity Ads, not served): the settings the code here reads.
package protocol;

public interface NativeConfiguration {
    CoherenceConfig getCoherenceConfig();

    MediationConfig getMediationConfig();

    TokenRequestConfig getTokenRequestConfig();

    interface CoherenceConfig {
        boolean getCommonAttributesEnabled();
    }

    interface MediationConfig {
        TokenConfig getTokenConfig();
    }

    interface TokenConfig {
        TimeoutOverride getTimeoutOverride();
    }

    interface TimeoutOverride {
        boolean getOverrideEnabled();

        int getOverrideTimeout();
    }

    interface TokenRequestConfig {
        int getBaseTimeout();
    }
}
