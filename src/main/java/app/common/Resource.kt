package app.common

enum class ResourceStatus { SUCCESS, ERROR, LOADING }

/**
 * A load's state for the screens that observe it: the data on success, the message on error.
 */
data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?) = Resource(ResourceStatus.SUCCESS, data, null)

        /**
         * An error may still carry data; it is null unless passed.
         */
        fun <T> error(message: String?, data: T? = null) = Resource(ResourceStatus.ERROR, data, message)

        fun <T> loading(data: T?) = Resource(ResourceStatus.LOADING, data, null)
    }
}
