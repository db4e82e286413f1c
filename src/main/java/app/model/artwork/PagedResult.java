package app.model.artwork;

import b.h.d.f0.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of results; data starts as an empty list so it is not null when the field is absent.
 */
public class PagedResult<T> {
    @b_2("data")
    private List<T> data = new ArrayList<>();
    @b_2("total_count")
    private int totalCount;

    public List<T> getData() {
        return this.data;
    }

    /**
     * Accepts null, replacing the default empty list.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
