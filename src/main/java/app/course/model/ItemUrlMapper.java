package app.course.model;

import app.model.artwork.PagedResult;

import g.a.p.d_2;
import i.u.c.k_2;

/**
 * Returns the paged result's data list, identical in body to the other item mappers.
 */
public final class ItemUrlMapper implements d_2 {
    public static final ItemUrlMapper INSTANCE = new ItemUrlMapper();

    @Override // g.a.p.d_2
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        k_2.e(pagedResult, "it");
        return pagedResult.getData();
    }
}
