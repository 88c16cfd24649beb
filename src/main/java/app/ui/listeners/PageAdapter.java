/*
 * Feeds a ViewPager either three about pages or five help pages, chosen by the variant given to
 * the constructor. The constructor fixes the item list. instantiateItem inflates a data-binding
 * layout for a position, sets its fields from the page's resource ids, applies the bindings, adds
 * the root to the pager and returns that root as the page key. isViewFromObject and destroyItem
 * both depend on the key being the view itself. Variant 0 pairs AboutPage items with the icon
 * layout, and variant 1 pairs HelpPage items with the five-label layout.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.FiveLabelBinding;
import app.databinding.IconLabelBinding;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageAdapter extends PagerAdapter {
    /**
     * Read by every override to pick its branch; set once in the constructor.
     */
    public final int variant;
    /**
     * List view over a fixed array that is never changed after construction, so getCount stays
     * constant.
     */
    public final List items;

    public PageAdapter(int variant) {
        this.variant = variant;

        switch (this.variant) {
            case 1:
                 // Help pages in display order, each a header id and two text ids.
                 final HelpPage[] helpPages = new HelpPage[]{
                        new HelpPage(2131951732, 2131951733, 2131951734),
                        new HelpPage(2131951747, 2131951749, 2131951750),
                        new HelpPage(2131951781, 2131951782, 2131951783),
                        new HelpPage(2131952013, 2131952014, 2131952015),
                        new HelpPage(2131952094, 2131952095, 2131952096)
                };
                 final List list = ArraysKt.asList(helpPages);

                 this.items = list;
                 break;
            default:
                // About pages in display order, each an image id, a header id and a text id.
                final AboutPage[] aboutPages = new AboutPage[]{new AboutPage(2131230906, 2131951643, 2131951647), new AboutPage(2131230929, 2131951644, 2131951648), new AboutPage(2131230908, 2131951645, 2131951649)};
                 final List list2 = ArraysKt.asList(aboutPages);

                 this.items = list2;
        }
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object obj) {
        switch (this.variant) {
            case 0:
                 Intrinsics.checkNotNullParameter(obj, "obj");
                 viewPager.removeView((View) obj);
                 break;
            default:
                 Intrinsics.checkNotNullParameter(obj, "obj");
                 viewPager.removeView((View) obj);
        }
    }

    @Override
    public final int getCount() {
        switch (this.variant) {
            case 0:
                 return this.items.size();
            default:
                 return this.items.size();
        }
    }

    @Override
    public final View instantiateItem(ViewGroup viewPager, int i) {
        switch (this.variant) {
            case 0:
                 // Inflated with attachToParent false and attached by addView below, since the
                 // pager adapter adds its own pages.
                 final IconLabelBinding b = (IconLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(viewPager.getContext()), 2131558457, viewPager, false);
                 Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");

                 final AboutPage iconPage = (AboutPage) items.get(i);
                 final Drawable drawable = viewPager.getContext().getDrawable(iconPage.imageRes);

                 b.icon = drawable;
                 // Each field follows the same steps: assign it, set its own dirty bit under the
                 // binding's lock, notify the property and request a rebind.
                 synchronized (b) {
                     b.dirtyFlags |= 4L;
                 }

                 b.notifyPropertyChanged(47);
                 b.requestRebind();

                 final String str = viewPager.getContext().getString(iconPage.header);

                 b.title = str;
                 synchronized (b) {
                     b.dirtyFlags |= 1L;
                 }

                 b.notifyPropertyChanged(46);
                 b.requestRebind();

                 final String str2 = viewPager.getContext().getString(iconPage.text);
                 b.subtitle = str2;

                 synchronized(b){
                     b.dirtyFlags |= 2L;
                 }

                 b.notifyPropertyChanged(44);
                 b.requestRebind();
                 // Runs the pending bindings at once, so the page shows its icon and texts as soon
                 // as it is added.
                 b.executePendingBindings();
                 viewPager.addView(b.getRoot());
                 final View root = b.getRoot();
                 Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                 return root;
            default:
                 // Fills five labels in turn: the header, the first fixed subheading, pageText1,
                 // the second fixed subheading and pageText2.
                 final FiveLabelBinding b2 = (FiveLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(viewPager.getContext()), 2131558458, viewPager, false);
                 Intrinsics.checkNotNullExpressionValue(b2, "inflate(...)");

                 final HelpPage helpPage = (HelpPage) items.get(i);
                 final int helpId = helpPage.header;

                 b2.labelAId = helpId;
                 synchronized (b2) {
                     b2.dirtyFlags |= 4L;
                 }

                 b2.notifyPropertyChanged(45);
                 b2.requestRebind();

                 // This subheading id is a constant shared by every help page, the same one that
                 // HelpPage.toString and hashCode include.
                 final int subheadId = 2131951650;

                 b2.labelDId = subheadId;
                 synchronized (b2) {
                     b2.dirtyFlags |= 8L;
                 }

                 b2.notifyPropertyChanged(56);
                 b2.requestRebind();

                 int pageText1Id = helpPage.pageText1;
                 b2.labelBId = pageText1Id;

                 synchronized(b2){
                     b2.dirtyFlags |= 2L;
                 }

                 b2.notifyPropertyChanged(48);
                 b2.requestRebind();

                 // Second fixed subheading, also shared by every help page.
                 int subheadId2 = 2131951651;

                 b2.labelEId = subheadId2;
                 synchronized(b2){
                     b2.dirtyFlags |= 16L;
                 }

                 b2.notifyPropertyChanged(57);
                 b2.requestRebind();

                 int pageText2Id = helpPage.pageText2;
                 b2.labelCId = pageText2Id;

                 synchronized(b2){
                     b2.dirtyFlags |= 1L;
                 }

                 b2.notifyPropertyChanged(49);
                 b2.requestRebind();

                 b2.executePendingBindings();
                 viewPager.addView(b2.getRoot());

                 final View root2 = b2.getRoot();
                 Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                 return root2;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        switch (this.variant) {
            case 0:
                 Intrinsics.checkNotNullParameter(view, "view");
                 Intrinsics.checkNotNullParameter(obj, "obj");
                 return view == obj;
            default:
                 Intrinsics.checkNotNullParameter(view, "view");
                 Intrinsics.checkNotNullParameter(obj, "obj");
                 return view == obj;
        }
    }
}
