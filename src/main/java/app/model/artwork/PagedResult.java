/*
 * Wraps a page of T items and a total count from JSON.
 */
package app.model.artwork;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PagedResult<T> {
    @SerializedName("data")
    private List<T> data = new ArrayList<>();
    @SerializedName("total_count")
    private int totalCount;

    public List<T> getData() {
        return this.data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
