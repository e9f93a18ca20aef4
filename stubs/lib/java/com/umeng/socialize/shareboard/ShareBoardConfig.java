// Stand-in for the Umeng share library's ShareBoardConfig: how the share board looks.
package com.umeng.socialize.shareboard;

/**
 * Only records the options, which in the library restyle the share board it opens.
 */
public class ShareBoardConfig {

    public static final int BG_SHAPE_CIRCULAR = 1;

    int menuItemBackgroundShape;
    Integer shareboardBackgroundColor;
    String cancelButtonText = "取消";
    boolean titleVisible = true;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        shareboardBackgroundColor = color;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        cancelButtonText = text;
        return this;
    }

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        titleVisible = visible;
        return this;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public Integer getShareboardBackgroundColor() {
        return shareboardBackgroundColor;
    }
}
