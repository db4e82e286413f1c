package app.course.model;

import g.a.p.c_2;
import i.u.c.k_2;

import java.util.List;

public final class ListAppendObserver implements c_2 {
    public final PageState owner;

    @Override // g.a.p.c_2
    public final void accept(Object obj) {
        PageState pageState = this.owner;
        List list = (List) obj;
        k_2.e(pageState, "this$0");
        // Appends the loaded page in place, then moves the page counter forward by one.
        pageState.items.addAll(list);
        pageState.page++;
    }

    public ListAppendObserver(PageState pageState) {
        this.owner = pageState;
    }
}
