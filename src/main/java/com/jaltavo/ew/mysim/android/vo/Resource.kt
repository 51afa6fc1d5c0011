package com.jaltavo.ew.mysim.android.vo

/**
 * A value with its loading state. hasBeenHandled lets an observer take each Resource only once.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    var hasBeenHandled = false
        private set

    fun setupHandled() {
        hasBeenHandled = true
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
