package app.choice.mapping;

import app.model.artwork.PagedResult;

import java.util.ArrayList;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ChoiceListMapper implements Function {
    public static final ChoiceListMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Copies the page data into a new ArrayList for LoadedDisciplineItems, so the effect does
        // not share the response's list.
        PagedResult it = (PagedResult) value;
        Intrinsics.e(it, "it");
        return new ChoiceFeature.Effect.LoadedDisciplineItems(new ArrayList(it.getData()));
    }

    static {
        ChoiceListMapper instance = new ChoiceListMapper();
        INSTANCE = instance;
    }
}
