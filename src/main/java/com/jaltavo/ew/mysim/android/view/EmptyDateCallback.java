package com.jaltavo.ew.mysim.android.view;

import ha.Unit;

import ra.Function1;

import sa.Lambda;

import y4.Intrinsics;

/**
 * Default CalendarView callback: ignores the date string and returns Unit.INSTANCE.
 */
public final class EmptyDateCallback extends Lambda implements Function1 {
    public static final EmptyDateCallback INSTANCE = new EmptyDateCallback();

    @Override
    public Object invoke(Object value) {
        Intrinsics.n((String) value, "it");
        return Unit.INSTANCE;
    }

    public EmptyDateCallback() {
        super(1);
    }
}
