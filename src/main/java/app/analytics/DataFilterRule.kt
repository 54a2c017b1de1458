/*
 * Holds named data-filter rules, each a list of keys plus a value rule, in one shared set that
 * loadRules replaces from a JSON string. loadRules empties the set and parseRules refills it,
 * while allRules and allNames give callers copies. Instance getters return null once FensaTix has
 * flagged the instance.
 */
package app.analytics

import androidx.annotation.RestrictTo
import app.fensatix.FensaTix
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONException
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DataFilterRule private constructor(
    private val name: String,
    private val keyRules: List<String>,
    private val valRule: String
) {

    val keyRulesList: List<String>?
        get() {
            if (FensaTix.isCrashed(this)) {
                return null
            }
            return try {
                // A new list is built on each call, so callers can change it without touching the
                // rule.
                ArrayList(keyRules)
            } catch (t: Throwable) {
                FensaTix.handleCrash(t, this)
                null
            }
        }

    fun getName(): String? {
        if (FensaTix.isCrashed(this)) {
            return null
        }
        return try {
            name
        } catch (t: Throwable) {
            FensaTix.handleCrash(t, this)
            null
        }
    }

    fun getValueRule(): String? {
        if (FensaTix.isCrashed(this)) {
            return null
        }
        return try {
            valRule
        } catch (t: Throwable) {
            FensaTix.handleCrash(t, this)
            null
        }
    }

    companion object {
        /**
         * Iteration works on a snapshot, so a reader running while loadRules clears and refills
         * the set can see it empty or partly filled.
         */
        private val rulesSet = CopyOnWriteArraySet<DataFilterRule>()
        @JvmStatic
        val allNames: Set<String?>
            get() {
                val names = HashSet<String?>()
                for (rule in getRuleSet()!!) {
                    names.add(rule.getName())
                }
                return names
            }
        @JvmStatic
        val allRules: Set<DataFilterRule>
            get() = HashSet(getRuleSet()!!)

        private fun getRuleSet(): MutableSet<DataFilterRule>? {
            if (FensaTix.isCrashed(DataFilterRule::class.java)) {
                return null
            }
            return try {
                rulesSet
            } catch (t: Throwable) {
                FensaTix.handleCrash(t, DataFilterRule::class.java)
                null
            }
        }

        @JvmStatic
        fun loadRules(rulesFromServer: String) {
            try {
                // The set is cleared before parsing, so malformed JSON, whose JSONException is
                // swallowed, leaves no rules rather than the previous ones.
                getRuleSet()!!.clear()
                val elementsJson = JSONObject(rulesFromServer)
                parseRules(elementsJson)
            } catch (ex: JSONException) {
            }
        }

        // Each entry maps a rule name to {"k": comma-separated keys, "v": value rule}
        private fun parseRules(rulesJSON: JSONObject) {
            val iterator = rulesJSON.keys()
            while (iterator.hasNext()) {
                val name = iterator.next()
                // Entries whose value is not a JSON object are skipped.
                val rule = rulesJSON.optJSONObject(name) ?: continue
                val keyRules = rule.optString("k")
                val valueRule = rule.optString("v")
                // optString gives an empty string for a missing "k", so such entries are dropped;
                // a missing "v" becomes an empty value rule.
                if (keyRules.isEmpty()) {
                    continue
                }
                // Keys are split on commas with no trimming, e.g. "email,phone" gives ["email",
                // "phone"] while "a, b" gives ["a", " b"].
                getRuleSet()!!.add(DataFilterRule(name, keyRules.split(","), valueRule))
            }
        }
    }

}
