/*
 * Form validation: form { input(view) { isNotEmpty(...); length(...) } } gives a ValidationRunner
 * whose validate(onValid) checks every field's rules in order and runs onValid only when none
 * fails; otherwise onErrors gets the first failed rule of each field (by default the first message
 * is shown as a toast).
 */
package app.form.validation

import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

/** The phone numbers the app accepts: 11 digits on the known mobile prefixes. */
const val PHONE_PATTERN = "^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$"

/** One rule of one field: the message shown when the field's text fails the test. */
class FieldRule(@JvmField val view: TextView, @JvmField val message: String, private val test: (String) -> Boolean) {
    fun passes(): Boolean = test(view.text.toString())
}

/** Collects the rules of one input; a message is given as text or, when that is null, as a string resource. */
class InputRuleBuilder<T>(@JvmField val view: TextView) {
    @JvmField
    val rules = ArrayList<FieldRule>()

    private fun add(message: String?, @StringRes messageRes: Int, test: (String) -> Boolean) {
        rules.add(FieldRule(view, message ?: view.context.getString(messageRes), test))
    }

    fun isNotEmpty(message: String? = null, @StringRes messageRes: Int = 0) = add(message, messageRes) { it.isNotEmpty() }

    fun phone(message: String? = null, @StringRes messageRes: Int = 0) = regex(PHONE_PATTERN, message, messageRes)

    fun length(min: Int, max: Int, message: String? = null, @StringRes messageRes: Int = 0) =
        add(message, messageRes) { it.length in min..max }

    fun regex(pattern: String, message: String? = null, @StringRes messageRes: Int = 0) =
        add(message, messageRes) { Regex(pattern).matches(it) }

    fun matches(other: TextView, message: String? = null, @StringRes messageRes: Int = 0) =
        add(message, messageRes) { it == other.text.toString() }
}

class FormField(@JvmField val view: TextView, @JvmField val name: String?, @JvmField val rules: List<FieldRule>) {
    /** The first rule the field's text fails, or null when it passes them all. */
    fun check(): FieldRule? = rules.firstOrNull { !it.passes() }
}

class FormBuilder {
    @JvmField
    val fields = ArrayList<FormField>()

    fun input(view: TextView, name: String? = null, rules: InputRuleBuilder<String>.() -> Unit) {
        fields.add(FormField(view, name, InputRuleBuilder<String>(view).apply(rules).rules))
    }
}

class ValidationRunner(@JvmField val fields: List<FormField>) {
    @JvmField
    var onErrors: (List<FieldRule>) -> Unit = { errors ->
        Toast.makeText(errors[0].view.context, errors[0].message, Toast.LENGTH_SHORT).show()
    }

    fun validate(onValid: () -> Unit) {
        val errors = fields.mapNotNull { it.check() }
        if (errors.isEmpty()) onValid() else onErrors(errors)
    }
}

fun form(block: FormBuilder.() -> Unit): ValidationRunner = ValidationRunner(FormBuilder().apply(block).fields)
