/*
 * Connects a CommodityListActivity's layout to its fields and its click handling. The constructor
 * finds each view by id under the given root and checks its type. It then assigns the view to the
 * matching activity field. For thirteen of these views it also keeps the view in a private field
 * and attaches a debounced listener that forwards to the activity's onViewClicked. unbind undoes
 * both steps: it nulls every activity field and detaches every listener, and it can succeed only
 * once per binding.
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

import com.fenrebex.mipeinheui.R;

/**
 * The holder's life runs from construction to one unbind. Between the two, the activity fields it
 * filled stay valid.
 */
public class CommodityListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private CommodityListActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, because unbind nulls the activity
   * fields first and still needs these references to remove the listeners.
   */
  private View viewComFh;

  private View viewComSs;

  private View viewComXl;

  private View viewComJg;

  private View viewComPf;

  private View viewComSx;

  private View viewComXp;

  private View viewMainRightDrawerLayout;

  private View viewSxQy;

  private View viewSxCz;

  private View viewSxQd;

  private View viewSxZy;

  private View viewSxCj;

  @UiThread
  public CommodityListActivity_ViewBinding(CommodityListActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityListActivity_ViewBinding(final CommodityListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing under source, and the
    // quoted text appears only in that exception's message. castView throws the same way when the
    // view is not a RelativeLayout. A failure stops the constructor with earlier fields and
    // listeners already in place.
    view = Utils.findRequiredView(source, R.id.com_fh, "field 'comFh' and method 'onViewClicked'");
    target.comFh = Utils.castView(view, R.id.com_fh, "field 'comFh'", RelativeLayout.class);
    viewComFh = view;
    // DebouncingOnClickListener ignores a further click that arrives before the library re-enables
    // clicks on a later main-thread pass, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onViewClicked and passes the clicked view.
        // The view is the only thing the handler can use to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_ss, "field 'comSs' and method 'onViewClicked'");
    target.comSs = Utils.castView(view, R.id.com_ss, "field 'comSs'", RelativeLayout.class);
    viewComSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This call does the lookup and the type check together, for views that need no listener. No
    // private reference is kept, so unbind only has to null the activity field.
    target.comRecyc = Utils.findRequiredViewAsType(source, R.id.com_recyc, "field 'comRecyc'", RecyclerView.class);
    target.editNr = Utils.findRequiredViewAsType(source, R.id.com_nr, "field 'editNr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.com_xl, "field 'comXl' and method 'onViewClicked'");
    target.comXl = Utils.castView(view, R.id.com_xl, "field 'comXl'", RelativeLayout.class);
    viewComXl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_jg, "field 'comJg' and method 'onViewClicked'");
    target.comJg = Utils.castView(view, R.id.com_jg, "field 'comJg'", RelativeLayout.class);
    viewComJg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_pf, "field 'comPf' and method 'onViewClicked'");
    target.comPf = Utils.castView(view, R.id.com_pf, "field 'comPf'", RelativeLayout.class);
    viewComPf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_sx, "field 'comSx' and method 'onViewClicked'");
    // Unlike the clickable views above, this one is cast to TextView. The element with this id
    // must be a TextView or a subclass of it.
    target.comSx = Utils.castView(view, R.id.com_sx, "field 'comSx'", TextView.class);
    viewComSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_xp, "field 'comXp' and method 'onViewClicked'");
    target.comXp = Utils.castView(view, R.id.com_xp, "field 'comXp'", TextView.class);
    viewComXp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listLa = Utils.findRequiredViewAsType(source, R.id.list_la, "field 'listLa'", LinearLayout.class);
    // The six ImageViews are assigned only. Clicks on them are not handled here.
    target.xlA = Utils.findRequiredViewAsType(source, R.id.xl_a, "field 'xlA'", ImageView.class);
    target.xlB = Utils.findRequiredViewAsType(source, R.id.xl_b, "field 'xlB'", ImageView.class);
    target.jgA = Utils.findRequiredViewAsType(source, R.id.jg_a, "field 'jgA'", ImageView.class);
    target.jgB = Utils.findRequiredViewAsType(source, R.id.jg_b, "field 'jgB'", ImageView.class);
    target.pfA = Utils.findRequiredViewAsType(source, R.id.pf_a, "field 'pfA'", ImageView.class);
    target.pfB = Utils.findRequiredViewAsType(source, R.id.pf_b, "field 'pfB'", ImageView.class);
    // This LinearLayout is both stored and made clickable. Its listener goes to the same
    // onViewClicked as the Buttons bound below.
    view = Utils.findRequiredView(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout' and method 'onViewClicked'");
    target.mainRightDrawerLayout = Utils.castView(view, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", LinearLayout.class);
    viewMainRightDrawerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field must be able to hold an android.support.v4 DrawerLayout, or castView fails at
    // runtime.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.sxZdj = Utils.findRequiredViewAsType(source, R.id.sx_zdj, "field 'sxZdj'", EditText.class);
    target.sxZgj = Utils.findRequiredViewAsType(source, R.id.sx_zgj, "field 'sxZgj'", EditText.class);
    target.sxZdpf = Utils.findRequiredViewAsType(source, R.id.sx_zdpf, "field 'sxZdpf'", EditText.class);
    target.sxZgpf = Utils.findRequiredViewAsType(source, R.id.sx_zgpf, "field 'sxZgpf'", EditText.class);
    target.sxDz = Utils.findRequiredViewAsType(source, R.id.sx_dz, "field 'sxDz'", TextView.class);
    // Five Buttons follow. Each is looked up, kept and given a forwarding listener in the same
    // way.
    view = Utils.findRequiredView(source, R.id.sx_qy, "field 'sxQy' and method 'onViewClicked'");
    target.sxQy = Utils.castView(view, R.id.sx_qy, "field 'sxQy'", Button.class);
    viewSxQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_cz, "field 'sxCz' and method 'onViewClicked'");
    target.sxCz = Utils.castView(view, R.id.sx_cz, "field 'sxCz'", Button.class);
    viewSxCz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_qd, "field 'sxQd' and method 'onViewClicked'");
    target.sxQd = Utils.castView(view, R.id.sx_qd, "field 'sxQd'", Button.class);
    viewSxQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_zy, "field 'sxZy' and method 'onViewClicked'");
    target.sxZy = Utils.castView(view, R.id.sx_zy, "field 'sxZy'", Button.class);
    viewSxZy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_cj, "field 'sxCj' and method 'onViewClicked'");
    target.sxCj = Utils.castView(view, R.id.sx_cj, "field 'sxCj'", Button.class);
    viewSxCj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled after the guard value is reset.
    CommodityListActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views, in the order they were bound.
    target.comFh = null;
    target.comSs = null;
    target.comRecyc = null;
    target.editNr = null;
    target.comXl = null;
    target.comJg = null;
    target.comPf = null;
    target.comSx = null;
    target.comXp = null;
    target.listLa = null;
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
    target.sxZy = null;
    target.sxCj = null;

    // The listeners must be removed because each anonymous listener captures target. A view that
    // outlives the binding would otherwise keep the activity reachable. The fields are used
    // without null checks because a constructor that returns has set all thirteen.
    viewComFh.setOnClickListener(null);
    viewComFh = null;
    viewComSs.setOnClickListener(null);
    viewComSs = null;
    viewComXl.setOnClickListener(null);
    viewComXl = null;
    viewComJg.setOnClickListener(null);
    viewComJg = null;
    viewComPf.setOnClickListener(null);
    viewComPf = null;
    viewComSx.setOnClickListener(null);
    viewComSx = null;
    viewComXp.setOnClickListener(null);
    viewComXp = null;
    viewMainRightDrawerLayout.setOnClickListener(null);
    viewMainRightDrawerLayout = null;
    viewSxQy.setOnClickListener(null);
    viewSxQy = null;
    viewSxCz.setOnClickListener(null);
    viewSxCz = null;
    viewSxQd.setOnClickListener(null);
    viewSxQd = null;
    viewSxZy.setOnClickListener(null);
    viewSxZy = null;
    viewSxCj.setOnClickListener(null);
    viewSxCj = null;
  }
}
