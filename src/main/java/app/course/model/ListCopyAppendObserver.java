package app.course.model;

import g.a.p.c_2;
import i.q.e_2;
import i.u.c.k_2;

import java.util.ArrayList;
import java.util.List;

public final class ListCopyAppendObserver implements c_2 {
    public final PageState owner;

    @Override // g.a.p.c_2
    public final void accept(Object obj) {
        PageState pageState = this.owner;
        List list = (List) obj;
        k_2.e(pageState, "this$0");
        // Works on a copy, so pageState.items itself never gets the new entries.
        List itemsCopy = e_2.N(pageState.items);
        k_2.d(list, "it");
        ((ArrayList) itemsCopy).addAll(list);
        // The page counter still advances even though the owner's list is unchanged.
        pageState.page++;
    }

    public ListCopyAppendObserver(PageState pageState) {
        this.owner = pageState;
    }
}
