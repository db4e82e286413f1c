/*
 * Robolectric tests of data binding across the app's layout tables. The main test inflates every
 * layout id listed in the three mapper tables with a themed context. By reflection, it then lists
 * any generated view or included-binding field left null. The other tests check the landscape
 * controls' binding, binding of plainly inflated views, and that bound models fill the views.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.click.VideoInfoComponent;
import app.grid.click.ChapterItemState;
import app.grid.click.ChapterViewModel;
import app.learning.header.Header1ViewModel;

import com.obnelia.artstation.learning.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    // The portrait controls have no close button, course or chapter name: their binding passes null.
    private static final Set<String> NOT_IN_PORTRAIT = Set.of("closeFrame", "closeIcon", "chapterText", "courseNameText");

    /**
     * Wrapping the application in AppTheme lets the theme attributes used by the layouts resolve
     * during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private ViewDataBinding inflate(int layoutId) {
        // Inflates into a fresh FrameLayout with attachToRoot true. DataBindingUtil returns null
        // for a layout without data binding, and the main test reports that case.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), true);
    }

    /** The binding's views and included bindings, by field, that are null. */
    private static List<String> missing(ViewDataBinding binding, Set<String> allowed) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
        // fields of both the Impl class and its generated base are checked. Each entry reads
        // ClassName.field.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Views and included bindings are public final instance fields. Every other field
                // is skipped, and so are the allowed names.
                if (Modifier.isStatic(m) || !Modifier.isFinal(m) || !Modifier.isPublic(m) || allowed.contains(f.getName())) continue;
                if (f.get(binding) == null) missing.add(c.getSimpleName() + "." + f.getName());
            }
        }
        return missing;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        List<String> failures = new ArrayList<>();
        // The app's own table and the two module tables; each key is a layout resource id.
        SparseIntArray[] tables = {com.obnelia.artstation.learning.DataBinderMapperImpl.LAYOUT_IDS,
            com.obnelia.twofactor.DataBinderMapperImpl.twoFactorLayoutIds, com.obnelia.zendesk.DataBinderMapperImpl.zendeskLayoutIds};
        int count = 0;
        for (SparseIntArray table : tables) {
            // count rises with i, so it totals the entries over all tables.
            for (int i = 0; i < table.size(); i++, count++) {
                String name = context.getResources().getResourceEntryName(table.keyAt(i));
                ViewDataBinding binding = inflate(table.keyAt(i));
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // Only the portrait controls binding gets the NOT_IN_PORTRAIT exceptions; every
                // other layout must fill all of its views.
                List<String> missing = missing(binding, binding instanceof PlayerControlsBinding ? NOT_IN_PORTRAIT : Set.of());
                if (!missing.isEmpty()) failures.add(name + ": " + missing);
            }
        }
        // 89 is the sum of the three tables' sizes, so adding or removing a mapped layout changes
        // it.
        assertEquals(89, count);
        // Failures are gathered rather than asserted one by one, so a single run lists every bad
        // layout.
        assertEquals(List.of(), failures);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeControlsInflateIntoTheirOwnBinding() throws Exception {
        // With the land qualifier the same layout id gets its own binding class, with every view
        // present.
        ViewDataBinding binding = inflate(R.layout.view_component_custom_player_controls);
        assertTrue(binding instanceof VideoControlsBinding);
        assertEquals(List.of(), missing(binding, Set.of()));
        // A view inflated without data binding is bound afterwards by its root tag.
        View plain = LayoutInflater.from(context).inflate(R.layout.view_component_custom_player_controls, null);
        // DataBindingUtil.bind picks the binding class from the root view's tag, so a plainly
        // inflated landscape view also gets VideoControlsBinding.
        assertTrue(DataBindingUtil.bind(plain) instanceof VideoControlsBinding);
    }

    @Test
    public void plainInflatedViewsAreBoundByTheirRootTag() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Without the qualifier the same layout binds as PlayerControlsBinding. The other two
        // layouts come from the module tables and bind to their Impl classes.
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.view_component_custom_player_controls, null)) instanceof PlayerControlsBinding);
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.dialog_auth_pending, null)) instanceof app.account.binding.TwoFactorBindingImpl);
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.common_zendesk_image_item, null)) instanceof app.support.binding.PhotoItemBindingImpl);
    }

    @Test
    public void boundModelsFillTheViews() {
        SimpleTitleBinding header = (SimpleTitleBinding) inflate(R.layout.view_component_header_1);
        // setVariable returns true only if the binding has a variable with the given id.
        assertTrue(header.setVariable(1, new Header1ViewModel("Featured")));
        header.executePendingBindings();
        assertEquals("Featured", header.title.getText().toString());

        InfoBinding info = (InfoBinding) inflate(R.layout.view_component_video_info);
        info.setItem(new VideoInfoComponent("Beginner", "1h 20m", 3));
        info.executePendingBindings();
        assertEquals("Beginner", info.tvLevel.getText().toString());
        assertEquals("1h 20m", info.tvDuration.getText().toString());
        // The component's count of 3 is shown as "3 videos".
        assertEquals("3 videos", info.tvVideos.getText().toString());

        ChapterItemBindingImpl chapter = (ChapterItemBindingImpl) inflate(R.layout.view_component_chapter_item);
        chapter.setItem(new ChapterViewModel(1, "1. Blocking", "12:30", 7, true, ChapterItemState.SELECTED));
        chapter.executePendingBindings();
        assertEquals("1. Blocking", chapter.name.getText().toString());
        assertEquals("12:30", chapter.duration.getText().toString());
        assertEquals(View.VISIBLE, chapter.container.getVisibility());
        // The SELECTED state shows the selected icon and hides the new icon.
        assertEquals(View.VISIBLE, chapter.iconSelected.getVisibility());
        assertEquals(View.GONE, chapter.iconNew.getVisibility());
    }
}
