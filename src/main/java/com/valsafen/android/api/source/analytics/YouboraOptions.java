/*
 * Holds Youbora analytics settings as a key–value map inherited from HashMapData, tagged with the
 * YOUBORA integration. Every constructor funnels into the map-taking one, which stores that tag
 * first; the public one then adds the account code. The nested Builder wraps one instance and
 * forwards each put to it.
 */
package com.valsafen.android.api.source.analytics;

import com.velsarix.sdk.internal.util.HashMapData;

import java.util.HashMap;
import java.util.Map;

public class YouboraOptions extends HashMapData implements AnalyticsDescription {

    public static class Builder {
        private YouboraOptions options;

        public static Builder youboraOptions(String accountCode) {
            return new Builder(accountCode);
        }

        public static Builder youboraOptions() {
            return new Builder();
        }

        public Builder put(String property, String value) {
            this.options.put(property, value);
            return this;
        }

        public Builder put(String property, Map<String, String> data) {
            this.options.put(property, data);
            return this;
        }

        public Builder(String accountCode) {
            this.options = new YouboraOptions(accountCode);
        }

        public Builder() {
            this.options = new YouboraOptions();
        }

        /**
         * Returns the same wrapped instance, not a copy, so further puts on this builder still
         * change it.
         */
        public YouboraOptions build() {
            return this.options;
        }
    }

    @Override
    public AnalyticsIntegration getIntegration() {
        return (AnalyticsIntegration) get("integration");
    }

    public YouboraOptions(String accountCode) {
        this();
        put("accountCode", accountCode);
    }

    private YouboraOptions() {
        this(new HashMap());
    }

    private YouboraOptions(Map<String, Object> data) {
        super(data);
        put("integration", AnalyticsIntegration.YOUBORA);
    }
}
