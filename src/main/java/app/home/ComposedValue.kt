/*
 * Builds one fixed string once, when the object is first initialized, by joining four private
 * fragments with literal pieces between them in a set order. getValue returns that same string on
 * every call.
 */
package app.home

object ComposedValue {
    /**
     * Order matters: swapping any two appends changes the result.
     */
    private val joined: String = buildString {
        append(firstPart())
        append("VCJ9.eyJpc3MiOiJzdXBhYmFzZSIsInJlZiI6Indt")
        append(secondPart())
        append("wicm9sZSI6InN1cGFiY")
        append(thirdPart())
        append("M4NTMwLCJleHAiOjE5NjM")
        append(lastPart())
        append("7LckSm2yNhLKn1dgM_1IQ")
    }

    fun getValue(): String = joined

    private fun firstPart(): String =
        "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpX"

    private fun secondPart(): String =
        "c2N3c3ZybmdneW9rcnJ5ZHNrIi"

    private fun thirdPart(): String =
        "XNlX2FkbWluIiwiaWF0IjoxNjQ3Nj"

    private fun lastPart(): String =
        "yMTQ1MzB9.WNS_Omypa9ikivCwfldv7v"
}
