/*
 * A shared one-argument function that does nothing, used as CalendarView's default date callback.
 * invoke casts its argument to String, rejects null and returns Unit.
 */
package com.jaltavo.ew.mysim.android.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDateCallback extends Lambda implements Function1 {
    public static final EmptyDateCallback INSTANCE = new EmptyDateCallback();

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }

    public EmptyDateCallback() {
        // Declares an arity of one, matching Function1.
        super(1);
    }
}
