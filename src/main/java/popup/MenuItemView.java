/*
 * Contract for views that display and hold one menu item's data.
 */
package popup;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView {
    MenuItemImpl getItemData();

    void setItemData(MenuItemImpl itemData);

}
