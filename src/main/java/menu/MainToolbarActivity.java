/*
 * A base activity that wraps each screen's layout in a shared frame and supplies a toolbar menu
 * with two action items. One item opens MainActivity. The other builds a rounded, elevated popup
 * at runtime, anchors it below that toolbar item and wires four of its entries to
 * PopupItemClickListener with action codes 0 to 3. Each time the menu is prepared, both icons are
 * re-tinted to the theme's button colour. Subclasses set their layout through the overridden
 * setContentView, which also fills binding.
 */
package menu;

import app.scheduling.TaskRunnable;

import shape.CornerChecks;
import shape.FixedCornerSize;
import shape.FontConfig;
import shape.ShapeModel;
import shape.ShapedBackgroundDrawable;

import com.google.android.material.color.MaterialColors;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.solvifen.myfcfriend.R;
import com.solvifen.myfcfriend.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FrameBinding;

import androidx.appcompat.app.AppCompatActivity;

import corners.SplitUtils;

import treatments.ShapeFactory;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainToolbarActivity extends AppCompatActivity {
    /**
     * Assigned by setContentView and null until that has run.
     */
    public FrameBinding binding;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131689476, menu);
        MenuItem findItem = menu.findItem(2131361861);
        if (findItem != null) {
            findItem.setShowAsAction(2);
        }
        MenuItem findItem2 = menu.findItem(2131361868);
        if (findItem2 != null) {
            findItem2.setShowAsAction(2);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == 16908332) {
            // This item is forwarded to the back-press dispatcher, so it behaves like a back
            // press.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (itemId == 2131361861) {
            startActivity(new Intent(this, (Class<?>)MainActivity.class));
            return true;
        }
        if (itemId == 2131361868) {
            // The toolbar item's own view serves as the anchor that positions the popup below.
            View viewFindViewById = findViewById(2131361868);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            View view = getLayoutInflater().inflate(2131558503, null);
            // A single dimension gives the radius of all four corners.
            float dimension = getResources().getDimension(2131166004);
            // Reads the drawable's shared static state before the shape is built.
            Object defaultStyle = ShapedBackgroundDrawable.DEFAULT_STYLE;
            // Four default edges and one corner treatment feed the shape model built below.
            FontConfig topEdge = new FontConfig(0);
            FontConfig rightEdge = new FontConfig(0);
            FontConfig bottomEdge = new FontConfig(0);
            FontConfig leftEdge = new FontConfig(0);
            SplitUtils corner = ShapeFactory.createCorner(0);
            // The same corner treatment object fills all four corners, and it is validated once
            // for each.
            CornerChecks.validate(corner);
            CornerChecks.validate(corner);
            CornerChecks.validate(corner);
            CornerChecks.validate(corner);
            FixedCornerSize topLeftSize = new FixedCornerSize(dimension);
            FixedCornerSize topRightSize = new FixedCornerSize(dimension);
            FixedCornerSize bottomRightSize = new FixedCornerSize(dimension);
            FixedCornerSize bottomLeftSize = new FixedCornerSize(dimension);
            ShapeModel shapeModel = new ShapeModel(0);
            shapeModel.topLeftCorner = corner;
            shapeModel.topRightCorner = corner;
            shapeModel.bottomRightCorner = corner;
            shapeModel.bottomLeftCorner = corner;
            shapeModel.topLeftCornerSize = topLeftSize;
            shapeModel.topRightCornerSize = topRightSize;
            shapeModel.bottomRightCornerSize = bottomRightSize;
            shapeModel.bottomLeftCornerSize = bottomLeftSize;
            shapeModel.topEdge = topEdge;
            shapeModel.rightEdge = rightEdge;
            shapeModel.bottomEdge = bottomEdge;
            shapeModel.leftEdge = leftEdge;
            ShapedBackgroundDrawable background = new ShapedBackgroundDrawable(shapeModel);
            // The fill is the theme's surface colour, resolved through the inflated popup view.
            background.setFillColor(ColorStateList.valueOf(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface)));
            background.setElevation(getResources().getDimension(2131166003));
            view.setBackground(background);
            int dimensionPixelSize = getResources().getDimensionPixelSize(2131166007);
            // The width comes from a fixed dimension. Passing true makes the popup focusable, so
            // it receives touches and keys while shown.
            PopupWindow popupWindow = new PopupWindow(view, dimensionPixelSize, -2, true);
            popupWindow.setElevation(getResources().getDimension(2131166003));
            // A touch outside the popup can dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(2132017510);
            View viewFindViewById2 = view.findViewById(2131361872);
            if (viewFindViewById2 != null) {
                // Each entry gets its own action code. An entry missing from the layout is simply
                // left without a listener.
                viewFindViewById2.setOnClickListener(new PopupItemClickListener(this, popupWindow, 0));
            }
            View viewFindViewById3 = view.findViewById(2131361859);
            if (viewFindViewById3 != null) {
                viewFindViewById3.setOnClickListener(new PopupItemClickListener(this, popupWindow, 1));
            }
            View viewFindViewById4 = view.findViewById(2131361870);
            if (viewFindViewById4 != null) {
                viewFindViewById4.setOnClickListener(new PopupItemClickListener(this, popupWindow, 2));
            }
            View viewFindViewById5 = view.findViewById(2131361860);
            if (viewFindViewById5 != null) {
                viewFindViewById5.setOnClickListener(new PopupItemClickListener(this, popupWindow, 3));
            }
            // A measure spec of 0 is unspecified, so the content reports its natural width, which
            // the offset below needs.
            view.measure(0, 0);
            // The popup's left edge starts at the anchor's left edge. The x offset moves it so its
            // right edge sits 48dp left of the anchor's right edge. For example, with a 600px
            // popup, a 150px anchor and density 3, x is -(600-150)-144 = -594. The y offset raises
            // the popup 8dp, which is 24px at density 3.
            popupWindow.showAsDropDown(viewFindViewById,
                    -(view.getMeasuredWidth() - viewFindViewById.getWidth())
                    - (int) (48 * getResources().getDisplayMetrics().density),
                    -(int) (8 * getResources().getDisplayMetrics().density));
            return true;
        }
        // Any other id goes to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // An exception while tinting is swallowed, so menu preparation still reaches super.
        try {
            View viewFindViewById = findViewById(android.R.id.content);
            int tintColor = MaterialColors.getColor(viewFindViewById, R.attr.buttonColor);
            MenuItem menuItemFindItem = menu.findItem(2131361861);
            MenuItem menuItemFindItem2 = menu.findItem(2131361868);
            Drawable icon = null;
            if (menuItemFindItem != null) {
                Drawable icon2 = menuItemFindItem.getIcon();
                // mutate keeps the tint from changing drawable state shared with other users of
                // the same icon.
                if (icon2 != null && (icon2 = icon2.mutate()) != null) {
                    icon2.setTintList(ColorStateList.valueOf(tintColor));
                }
                menuItemFindItem.setIcon(icon2);
            }
            if (menuItemFindItem2 != null) {
                Drawable icon3 = menuItemFindItem2.getIcon();
                if (icon3 != null) {
                    Drawable drawableMutate = icon3.mutate();
                    if (drawableMutate != null) {
                        drawableMutate.setTintList(ColorStateList.valueOf(tintColor));
                        icon = drawableMutate;
                    }
                }
                // icon stays null unless the second item's icon was mutated, so an item with no
                // icon is set to null.
                menuItemFindItem2.setIcon(icon);
            }
            // Posting to the decor view queues the task to run after this call returns.
            getWindow().getDecorView().post(new TaskRunnable(19, this));
        } catch (Exception unused) {
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void setContentView(int i) {
        // The given layout is inflated into the frame of a shared wrapper binding, and the
        // wrapper's root becomes the real content view. As a result, every subclass layout sits
        // inside the same frame.
        FrameBinding frameBinding = (FrameBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558440, null, false);
        this.binding = frameBinding;
        Intrinsics.checkNotNull(frameBinding);
        FrameLayout frameLayout = frameBinding.frame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "activityContent");
        // Passing true attaches the layout directly as a child of the frame.
        this.getLayoutInflater().inflate(i, frameLayout, true);
        ViewDataBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        super.setContentView(rootBinding.getRoot());
    }
}
