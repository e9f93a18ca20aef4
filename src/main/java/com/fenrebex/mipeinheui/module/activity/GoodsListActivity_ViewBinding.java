/*
 * Connects GoodsListActivity's fields to the views of its layout and sends clicks on thirteen of
 * those views to the activity's single onViewClicked method. The constructor finds every view
 * under a source view and stores it in the matching activity field. For each clickable view, it
 * also keeps that view in a private field of this class and attaches a debouncing listener. unbind
 * reverses the work: it nulls the activity's view fields and then detaches each stored listener.
 * unbind may run only once; a second call throws.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrebex.mipeinheui.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private GoodsListActivity target;

  /**
   * This field and the twelve below hold the views that were given a click listener, one per
   * clickable binding, so unbind can remove those listeners without looking the views up again.
   */
  private View view2131296439;

  private View view2131296444;

  private View view2131296447;

  private View view2131296446;

  private View view2131296440;

  private View view2131296442;

  private View view2131296445;

  private View view2131296651;

  private View view2131297126;

  private View view2131297123;

  private View view2131297125;

  private View view2131297131;

  private View view2131297122;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the content view must already be set, or the required lookups find nothing and throw.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. A required lookup throws IllegalStateException when its
   * id is absent under source, and a cast throws when the view has a different class, so a layout
   * change that removes or retypes one of these ids fails here at bind time.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup: one View instance is cast into the activity field, saved
    // in this class and given the listener.
    View view;
    // The description string is used only in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.com_fh, "field 'comFh' and method 'onViewClicked'");
    target.comFh = Utils.castView(view, R.id.com_fh, "field 'comFh'", RelativeLayout.class);
    view2131296439 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances: a click clears
    // the flag and posts its reset to the view's message queue, so a second tap that arrives
    // before the reset runs, even on a different view here, is dropped and only the first reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All thirteen listeners call this same method, so onViewClicked has to tell the sources
        // apart from the clickedView argument alone.
        target.onViewClicked(clickedView);
      }
    });
    // Views without a listener are found and cast in one call and are not kept in this class,
    // because unbind only needs to null the activity field for them.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", ImageView.class);
    target.comNr = Utils.findRequiredViewAsType(source, R.id.com_nr, "field 'comNr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.com_ss, "field 'comSs' and method 'onViewClicked'");
    target.comSs = Utils.castView(view, R.id.com_ss, "field 'comSs'", RelativeLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_xp, "field 'comXp' and method 'onViewClicked'");
    target.comXp = Utils.castView(view, R.id.com_xp, "field 'comXp'", TextView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_xl, "field 'comXl' and method 'onViewClicked'");
    target.comXl = Utils.castView(view, R.id.com_xl, "field 'comXl'", RelativeLayout.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.comRecyc = Utils.findRequiredViewAsType(source, R.id.com_recyc, "field 'comRecyc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.com_jg, "field 'comJg' and method 'onViewClicked'");
    target.comJg = Utils.castView(view, R.id.com_jg, "field 'comJg'", RelativeLayout.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_pf, "field 'comPf' and method 'onViewClicked'");
    target.comPf = Utils.castView(view, R.id.com_pf, "field 'comPf'", RelativeLayout.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_sx, "field 'comSx' and method 'onViewClicked'");
    target.comSx = Utils.castView(view, R.id.com_sx, "field 'comSx'", TextView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xlA = Utils.findRequiredViewAsType(source, R.id.xl_a, "field 'xlA'", ImageView.class);
    target.xlB = Utils.findRequiredViewAsType(source, R.id.xl_b, "field 'xlB'", ImageView.class);
    target.jgA = Utils.findRequiredViewAsType(source, R.id.jg_a, "field 'jgA'", ImageView.class);
    target.jgB = Utils.findRequiredViewAsType(source, R.id.jg_b, "field 'jgB'", ImageView.class);
    target.pfA = Utils.findRequiredViewAsType(source, R.id.pf_a, "field 'pfA'", ImageView.class);
    target.pfB = Utils.findRequiredViewAsType(source, R.id.pf_b, "field 'pfB'", ImageView.class);
    // mainRightDrawerLayout is cast to LinearLayout, while the separate drawer field below is
    // bound as the DrawerLayout; the cast throws if the layout uses another class for this id.
    view = Utils.findRequiredView(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout' and method 'onViewClicked'");
    target.mainRightDrawerLayout = Utils.castView(view, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", LinearLayout.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.sxZdj = Utils.findRequiredViewAsType(source, R.id.sx_zdj, "field 'sxZdj'", EditText.class);
    target.sxZgj = Utils.findRequiredViewAsType(source, R.id.sx_zgj, "field 'sxZgj'", EditText.class);
    target.sxZdpf = Utils.findRequiredViewAsType(source, R.id.sx_zdpf, "field 'sxZdpf'", EditText.class);
    target.sxZgpf = Utils.findRequiredViewAsType(source, R.id.sx_zgpf, "field 'sxZgpf'", EditText.class);
    target.sxDz = Utils.findRequiredViewAsType(source, R.id.sx_dz, "field 'sxDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sx_qy, "field 'sxQy' and method 'onViewClicked'");
    target.sxQy = Utils.castView(view, R.id.sx_qy, "field 'sxQy'", Button.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_cz, "field 'sxCz' and method 'onViewClicked'");
    target.sxCz = Utils.castView(view, R.id.sx_cz, "field 'sxCz'", Button.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_qd, "field 'sxQd' and method 'onViewClicked'");
    target.sxQd = Utils.castView(view, R.id.sx_qd, "field 'sxQd'", Button.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headerText = Utils.findRequiredViewAsType(source, R.id.d, "field 'd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sx_zy, "field 'sxZy' and method 'onViewClicked'");
    target.sxZy = Utils.castView(view, R.id.sx_zy, "field 'sxZy'", Button.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_cj, "field 'sxCj' and method 'onViewClicked'");
    target.sxCj = Utils.castView(view, R.id.sx_cj, "field 'sxCj'", Button.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // this.target is nulled on the first call, so a second call throws here with a clear message
    // instead of calling setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object stops referencing the activity; the local copy is used for the
    // nulling that follows.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // lives on; activity code that reads these fields after unbind gets null.
    target.comFh = null;
    target.headerImage = null;
    target.comNr = null;
    target.comSs = null;
    target.comXp = null;
    target.comXl = null;
    target.comRecyc = null;
    target.refreshLayout = null;
    target.comJg = null;
    target.comPf = null;
    target.comSx = null;
    target.xlA = null;
    target.xlB = null;
    target.jgA = null;
    target.jgB = null;
    target.pfA = null;
    target.pfB = null;
    target.mainRightDrawerLayout = null;
    target.drawer = null;
    target.sxZdj = null;
    target.sxZgj = null;
    target.sxZdpf = null;
    target.sxZgpf = null;
    target.sxDz = null;
    target.sxQy = null;
    target.sxCz = null;
    target.sxQd = null;
    target.headerText = null;
    target.sxZy = null;
    target.sxCj = null;

    // Each listener is an anonymous class holding the final target, so detaching it removes the
    // view's path back to the activity; the field is then nulled so that this binding holds no
    // view either.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
  }
}
