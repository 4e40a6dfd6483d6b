/*
 * Holds an optional title and description as an immutable value, created by running a lambda over
 * a Builder and then build, which copies both builder fields into read-only properties.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class ExclusionPreview private constructor(builder: Builder) {
    val title: String? = builder.title
    val description: String? = builder.description

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ExclusionPreview = Builder().apply(block).build()
    }

    /**
     * Prints both fields inside the class name, and any null field appears as the text null.
     */
    override fun toString(): String = buildString {
        append("ExclusionPreview(")
        append("title=$title,")
        append("description=$description")
        append(")")
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // Field order matters because only the first field is multiplied by 31, so swapping title
        // and description generally gives a different hash.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExclusionPreview

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ExclusionPreview = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var title: String? = null
        var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExclusionPreview) : this() {
            // Copies both values from an existing preview, so copy only needs to set the fields it
            // changes.
            this.title = x.title
            this.description = x.description
        }

        @PublishedApi
        internal fun build(): ExclusionPreview = ExclusionPreview(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
