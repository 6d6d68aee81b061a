/*
 * Describes the "intelligence" feature's configuration for on-device content classification, which
 * always reports itself active. The nesting runs from IntelligenceConfig through OnDeviceMl,
 * ContentClassifier and InmobiMl to a map of Model entries, and getModel walks that chain to pick
 * the entry stored under the key "a". Classification counts as enabled only when both the
 * classifier's feature flag and the Gemini flag are true, and both default to false. Limits such
 * as download sizes, retries, timeouts and keyword counts live in private fields with fixed
 * defaults.
 */
package com.inmobi.media.core.config.models

import com.inmobi.media.annotations.KeepFieldsAndConstructors

@KeepFieldsAndConstructors
class IntelligenceConfig : Config() {

    override fun getFeatureName(): String = "intelligence"

    override fun isActive(): Boolean = true

    companion object {
        /**
         * The catalog and query placeholders are const vals inlined at compile time, so this
         * template holds the literal tokens {{CATALOG}} and {{QUERY}} even though it is declared
         * above them; trimIndent strips the shared leading indentation.
         */
        @Suppress("NestedBlockDepth")
        private val DEFAULT_CHAT_SIGNAL_PROMPT: String =
            """
            You analyze one short user chat query for a mobile ad request.
            Choose at most one IAB category ID from the catalog below that best matches the
            query, or NONE if nothing matches. Extract a few related keywords that do not repeat
            the user's own words.
            Return exactly two lines in this format:
            IAB=<id>
            KEYWORDS=<comma-separated keywords>

            Catalog:
            $IAB_PROMPT_CATALOG_PLACEHOLDER

            Chat user query:
            $IAB_PROMPT_QUERY_PLACEHOLDER
            """.trimIndent()

        @Suppress("warnings")
        fun getDefaultChatSignalPrompt(): String = DEFAULT_CHAT_SIGNAL_PROMPT

        @Suppress("warnings")
        const val IAB_PROMPT_CATALOG_PLACEHOLDER = "{{CATALOG}}"

        @Suppress("warnings")
        const val IAB_PROMPT_QUERY_PLACEHOLDER = "{{QUERY}}"
    }

    var onDeviceMl = OnDeviceMl()
        private set

    @KeepFieldsAndConstructors
    class OnDeviceMl {
        var contentClassifier = ContentClassifier()
            private set

        private var download = Download()

        private companion object {
            // Accepts exactly 64 hexadecimal characters in either case, the length of a SHA-256
            // digest written in hex.
            private val SHA256_REGEX = Regex("^[0-9a-fA-F]{64}$")
        }

        /**
         * Returns null when the model map has no entry under the key "a", which is the default
         * because the map starts empty.
         */
        fun getModel(): Model? {
            return contentClassifier.inmobiML.getAndroidModel()
        }
    }

    @KeepFieldsAndConstructors
    class Download {
        /**
         * Default byte caps are 10 MiB (10,485,760 bytes) for the download and 20 MiB (20,971,520
         * bytes) uncompressed.
         */
        private var maxDownloadBytes: Long = 10 * 1024 * 1024
        private var maxUncompressedBytes: Long = 20 * 1024 * 1024
        private var maxAttempts: Int = 3
        private var retryBackoffSeconds: Int = 60
        private var downloadTimeoutSeconds: Int = 60
        private var downloadConnectTimeoutSeconds: Int = 60
    }

    @KeepFieldsAndConstructors
    class ContentClassifier {
        private var featureEnabled: Boolean = false

        val isFeatureEnabled: Boolean
            get() = featureEnabled

        var inmobiML = InmobiMl()
            private set

        private var gemini = Gemini()

        var adRequest = AdRequest()
            private set

        private var pub = Pub()

        private var maxPendingRequests: Int = 1

        private var maxQueueWaitMs: Long = 2000

        private var timeoutMs: Long = 5000

        /**
         * Both flags default to false, so this returns false unless both the feature flag and
         * Gemini's flag are set.
         */
        fun isClassificationEnabled(): Boolean = isFeatureEnabled && gemini.isEnabled
    }

    @KeepFieldsAndConstructors
    class InmobiMl {
        private companion object {
            @Deprecated("Use runtime platform key internally; platform value is reserved for future use.")
            const val ANDROID_MODEL_KEY = "a"
        }

        private var enabled = false

        private var timeoutPerEntryMs: Long = 500

        private var model: Map<String, Model> = HashMap()

        fun getAndroidModel(): Model? {
            return model[ANDROID_MODEL_KEY]
        }
    }

    @KeepFieldsAndConstructors
    class Model {
        private var version: String = ""

        private var url: String = ""

        private var sha256: String = ""

        /**
         * Defaults to 24; the version, URL and digest start as empty strings.
         */
        private var minOSVersion: Int = 24

        private var minConfidence: Float = 0f

        private var purge: Boolean = false

        val isPurge: Boolean
            get() = purge

        var purgeTS: Long = 0L
            private set

        var modelId: String = ""
            private set
    }

    @KeepFieldsAndConstructors
    class AdRequest {
        private var enabled: Boolean = false

        val isEnabled: Boolean
            get() = enabled
        private var maxKeywords: Int = 5
        private var maxCategories: Int = 5
    }

    @KeepFieldsAndConstructors
    class Pub {
        private var maxContentEntries: Int = 5
        private var maxCharsPerEntry: Int = 1000
        private var maxKeywordsPerEntry: Int = 3
        private var excludeInputKeywords: Boolean = true
    }

    @KeepFieldsAndConstructors
    class Gemini {
        private var enabled: Boolean = false

        val isEnabled: Boolean
            get() = enabled

        private var timeoutPerEntryMs: Long = 1000

        /**
         * Starts as the shared default prompt template but may be null.
         */
        private var promptTemplate: String? = Companion.getDefaultChatSignalPrompt()

        private var catalog: List<CatalogEntry> = ArrayList()
    }

    @KeepFieldsAndConstructors
    class CatalogEntry {
        private var id: String = ""
        private var name: String = ""
    }
}
