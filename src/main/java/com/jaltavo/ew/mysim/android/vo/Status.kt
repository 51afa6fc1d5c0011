/*
 * The three states a Resource carries, each with its own test function.
 */
package com.jaltavo.ew.mysim.android.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

fun Status.isSuccess() = this == Status.SUCCESS

fun Status.isError() = this == Status.ERROR

fun Status.isLoading() = this == Status.LOADING
