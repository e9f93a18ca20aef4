/*
 * Shows the member's shopping cart and keeps its selections, quantities and total in step with the
 * server. initData sets up the item list and a two-column grid, then Internet(100) loads the cart;
 * getSuccess refills listBeans and topListBeans and setData shows the server's total and the
 * select-all state. Row taps and the bottom buttons send requests tagged 200 to 600 through
 * Internet, and getCode acts on each reply only when its result is "1": it updates the beans
 * first, then recomputes the total with totalPrice. The fields set by the last tap link each
 * request to its reply, so only one row change at a time is tracked.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.ManageAdapter;
import com.fenrebex.mipeinheui.adapter.ShoppingAdapter;
import com.fenrebex.mipeinheui.adapter.ShoppingCartItemAdapter;
import com.fenrebex.mipeinheui.bean.ShoppingCartBean;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.module.activity.AddressEditActivity;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class ShoppingCartFragment extends BaseFragment {


    @BindView(R.id.a)
    TextView headerText;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null outside
     * that span.
     */
    Unbinder unbinder;
    @BindView(R.id.sho_recycler)
    RecyclerView shoRecycler;
    @BindView(R.id.sho_recycler_tj)
    RecyclerView shoRecyclerTj;
    @BindView(R.id.sho_zj)
    TextView texZj;
    @BindView(R.id.sho_rz_img)
    ImageView imgQx;
    @BindView(R.id.sho_bj)
    TextView shoBj;
    @BindView(R.id.e)
    TextView totalLabel;

    @BindView(R.id.sho_js)
    Button shoJs;
    /**
     * texSl, imgXz, slBean, xzBean, number, type and isXz carry the tapped row from its request to
     * the reply in getCode. They hold only the most recent tap.
     */
    private TextView texSl;
    private ImageView imgXz;
    private ShoppingCartBean.DataBean.ListBean.GoodsListBean slBean, xzBean;
    /**
     * Drives shoRecycler from listBeans; its row-click listener is attached in setListener.
     */
    ShoppingAdapter adapter;


    /**
     * Drives the two-column grid in shoRecyclerTj from topListBeans.
     */
    ManageAdapter adapters;
    ShoppingCartItemAdapter itemAdapter;
    /**
     * Shop groups, each holding a goods list. This list is cleared and refilled on every reply to
     * request 100, and totalPrice, isCheck and setIscheck all read it.
     */
    ArrayList<ShoppingCartBean.DataBean.ListBean> listBeans = new ArrayList<>();
    ArrayList<ShoppingCartBean.DataBean.TopListBean> topListBeans = new ArrayList<>();
    /**
     * Quantity sent as "mun" with request 200 and written back to the row when the reply succeeds.
     */
    private int number = 0;
    /**
     * 1 after a plus tap, 2 after a minus tap; getCode 200 reads it to decide how to update the
     * row text.
     */
    private int type = 0;
    /**
     * Toggled by onCreateAnimation and set by onResume.
     */
    private boolean isGetData = false;
    /**
     * The row checkbox's selected state before the tap; request 300 asks for the opposite.
     */
    private Boolean isXz;

    @Override
    protected int setlayoutResID() {
        return R.layout.shopping_cart_fargment;
    }
    @Override
    protected void initData() {
        adapter = new ShoppingAdapter(listBeans, getActivity(), new ShoppingCartFragment());
        adapters = new ManageAdapter( getActivity(),topListBeans);
        shoRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoRecycler.setAdapter(adapter);
        shoRecyclerTj.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shoRecyclerTj.setAdapter(adapters);
        // Dismissed when the reply to request 100 arrives in getSuccess.
        promptDialog.showLoading("加载中..");
        Internet(100, "");

    }

    @Override
    public void setListener() {
        super.setListener();
        // Each row tap reports the tapped view, the row's car_id and the row view, so the quantity
        // text and the checkbox can be found inside that row.
        adapter.setOnItemClickListener(new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String carId, View itemView) {
                // The tapped row's entry in listBeans, found by its car_id.
                ShoppingCartBean.DataBean.ListBean.GoodsListBean bean = null;
                // If no item matches carId, bean stays null; if several items match, the last one
                // wins.
                for (ShoppingCartBean.DataBean.ListBean shop : listBeans)
                    for (ShoppingCartBean.DataBean.ListBean.GoodsListBean goods : shop.getGoods_list())
                        if (goods.getCar_id().equals(carId)) bean = goods;
                if (view.getId() == R.id.soa_jia) {
                    texSl = itemView.findViewById(R.id.soa_sl);
                    slBean = bean;
                    // The current quantity is read from the row's text, not from the bean, so "3"
                    // becomes 4 after a plus tap. Text that is not a number throws
                    // NumberFormatException.
                    number = Integer.valueOf(texSl.getText().toString());
                    type = 1;
                    number++;
                    Internet(200, carId);

                }
                if (view.getId() == R.id.soa_jian) {
                    texSl = itemView.findViewById(R.id.soa_sl);
                    slBean = bean;
                    number = Integer.valueOf(texSl.getText().toString());
                    number--;
                    type = 2;
                    // Clamped at 1: a minus tap on "1" gives 0, which becomes 1, and the request
                    // is still sent with mun 1.
                    if (number < 1) number = 1;

                    Internet(200, carId);


                }
                if (view.getId() == R.id.sho_xz) {
                    imgXz = itemView.findViewById(R.id.sho_xz);
                    xzBean = bean;

                    // Only the state before the tap is saved; the icon itself flips in getCode 300
                    // once the server accepts.
                    isXz = imgXz.isSelected();
                    Internet(300, carId);

                }

            }
        });


    }

    /**
     * Shows the total exactly as the server sent it, then derives select-all from the beans. Any
     * exception inside is caught and ignored, which leaves the views as they were.
     */
    public void setData(ShoppingCartBean bean) {

        try {
            texZj.setText(bean.getData().getTotal() + "");
            isCheck(0);
        } catch (Exception e) {

        }
    }
    /**
     * Count of selected items from the last pass of totalPrice or isCheck(int); isCheck() reads it
     * without counting again.
     */
    int ischeck = 0;

    /**
     * Recomputes the total from the beans, so rows not laid out on screen count too. Each selected
     * item (is_check "1") adds its quantity times its price, e.g. 2 × 3.5 + 1 × 10 = 17.00.
     */
    public void totalPrice() {
        ischeck = 0;

        double price = 0;
        for (int a = 0; a < listBeans.size(); a++) {
            for (int v = 0; v < listBeans.get(a).getGoods_list().size(); v++) {
                ShoppingCartBean.DataBean.ListBean.GoodsListBean goods = listBeans.get(a).getGoods_list().get(v);
                if (goods.getIs_check().equals("1")) {
                    ischeck++;
                    // Both mun and price are strings; either one not parsing as a number throws.
                    int sl = Integer.valueOf(goods.getMun());
                    double sj = Double.valueOf(listBeans.get(a).getGoods_list().get(v).getPrice());
                    price += sl * sj;
                    Log.v("this", sl + "-" + sj + "-" + price + "-");
                }

            }


        }
        // Two decimals, so 17.0 shows as "17.00"; onViewClicked later parses this text to guard
        // checkout and delete.
        texZj.setText(String.format("%.2f", price));


        // Relies on ischeck having just been counted in the loop above.
        isCheck();

    }

    /**
     * Turns select-all on only when every item is selected and at least one shop group exists. A
     * cart with groups but no goods gives 0 == 0 and still turns it on.
     */
    public void isCheck() {
        int count = 0;
        for (int a = 0; a < listBeans.size(); a++) {
            for (int v = 0; v < listBeans.get(a).getGoods_list().size(); v++) {
                count++;
            }

        }
        Log.v("this", count + "-" + ischeck);
        if (count == ischeck && listBeans.size() > 0) {
            imgQx.setSelected(true);
        } else {
            imgQx.setSelected(false);
        }
    }

    /**
     * Copies the select-all state onto every item bean, then rebinds the rows from them.
     */
    public void setIscheck() {
        for (int a = 0; a < listBeans.size(); a++) {
            for (int v = 0; v < listBeans.get(a).getGoods_list().size(); v++) {
                if (imgQx.isSelected()) {
                    listBeans.get(a).getGoods_list().get(v).setIs_check("1");
                } else {
                    listBeans.get(a).getGoods_list().get(v).setIs_check("0");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Counts all items and selected items in a single pass, then sets select-all; setData calls it
     * after a full load.
     */
    public void isCheck(int id) {
        ischeck = 0;

        int count = 0;
        for (int a = 0; a < listBeans.size(); a++) {
            for (int v = 0; v < listBeans.get(a).getGoods_list().size(); v++) {
                count++;
                if (listBeans.get(a).getGoods_list().get(v).getIs_check().equals("1")) {
                    ischeck++;

                }


            }

        }
        Log.v("this", count + "-" + ischeck);
        if (count == ischeck && listBeans.size() > 0) {
            imgQx.setSelected(true);
        } else {
            imgQx.setSelected(false);
        }
    }


    //-----------------逻辑代理层---------------

    public void Internet(int id, String car_id) {
        HttpParams params = new HttpParams();
        switch (id) {
            case 100:
                params.put("member_id", App.UserId);
                PostInternet(Internet.USERGOODSCART, params, id, false);
                break;
            case 200:
                params.put("member_id", App.UserId);
                params.put("car_id", car_id);

                // Taken from the last plus or minus tap in setListener.
                params.put("mun", number);
                PostInternet(Internet.CHANGEUSERCART, params, id, false);
                break;
            case 300:
                params.put("member_id", App.UserId);

                params.put("car_id", car_id);

                // Previously selected sends "0" (deselect); otherwise "1".
                params.put("is_check", isXz ? "0" : "1");

                PostInternet(Internet.CHECKONECARTS, params, id, false);


                break;
            //全选
            case 400:
                // Asks for the opposite of the current select-all icon; the icon flips only in
                // getCode 400.
                if (!imgQx.isSelected()) {

                    params.put("is_check", "1");
                } else {
                    params.put("is_check", "0");
                }
                params.put("member_id", App.UserId);
                PostInternet(Internet.CHECKALLCART, params, id, false);
                break;
            //删除
            case 500:
                params.put("member_id", App.UserId);
                // Sends only member_id; a successful reply triggers a full reload in getCode 500.
                PostInternet(Internet.DETCART, params, id, false);
                break;
            case 600:
                params.put("member_id", App.UserId);
                params.put("address_id", "");
                PostInternet(Internet.CARTDETAIL, params, id, false);
                break;

        }
    }

    //----------------逻辑处理层-----------------
    @Override
    protected void getSuccess(String result, int id) {
        super.getSuccess(result, id);
        switch (id) {
            case 100:
                promptDialog.dismiss();

                // Cleared before parsing, so a reply that fails to parse leaves the list empty.
                listBeans.clear();

                ShoppingCartBean beans = JSON.parseObject(result, ShoppingCartBean.class);

                listBeans.addAll(beans.getData().getList());
                topListBeans.clear();
                topListBeans.addAll(beans.getData().getTopList());
                adapter.notifyDataSetChanged();
                adapters.notifyDataSetChanged();
                // Runs after the adapters are notified, so select-all is derived from the new
                // beans.
                setData(beans);

                break;

        }
    }

    @Override
    protected void getCode(String result, String msg, int id) {
        super.getCode(result, msg, id);
        Log.v("this", "getCode");
        switch (id) {
            case 200:
                // The row bean must be updated before totalPrice(), because totalPrice reads
                // quantities from the beans.
                if (result.equals("1")) {
                    // Type 1 always writes the new number; type 2 writes it when number >= 1,
                    // which the clamp in setListener already ensures.
                    if (type == 1) {
                        Log.v("this", "if");
                        texSl.setText(number + "");
                    }

                    if (type == 2 && number >= 1) {
                        texSl.setText(number + "");
                    }
                    slBean.setMun(number + "");

                    totalPrice();
                }


                break;
            case 300:
                if (result.equals("1")) {
                    // Flip the icon and the bean first, since totalPrice counts selected rows from
                    // the beans.
                    imgXz.setSelected(!imgXz.isSelected());
                    // Same rule as the request: previously selected becomes "0", otherwise "1".
                    xzBean.setIs_check(isXz ? "0" : "1");
                    totalPrice();

                }
                break;
            case 400:
                if (result.equals("1")) {
                    // The icon must flip first, because setIscheck copies its state onto every
                    // bean.
                    imgQx.setSelected(!imgQx.isSelected());
                    setIscheck();
                    totalPrice();
                }
                break;
            case 500:
                if (result.equals("1")) {
                    // After a delete the cart is reloaded from the server rather than edited
                    // locally.
                    Internet(100, "");
                }
                break;
            case 600:
                if (result.equals("1")) {
                    // A successful settlement opens BuyActivity with type ""; any other result
                    // offers to open AddressEditActivity with type "0".
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "");
                    jumpToActivity(BuyActivity.class, bundle);
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage("您还未添加任何地址，是否立即前往添加");
                    alertDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "0");
                            jumpToActivity(AddressEditActivity.class, bundle);
                        }
                    }).show();
                }
                break;
        }

    }

    @OnClick({R.id.sho_bj, R.id.sho_js, R.id.sho_rz_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sho_rz_img:
                Internet(400, "");
                break;
            case R.id.sho_bj:
                // The mode is read from the button's own text: "编辑" switches to delete mode and
                // hides the total, "完成" switches back.
                if (shoBj.getText().toString().equals("编辑")) {
                    shoJs.setText("删除");
                    shoBj.setText("完成");
                    totalLabel.setVisibility(View.GONE);
                    texZj.setVisibility(View.GONE);

                } else if (shoBj.getText().toString().equals("完成")) {
                    shoJs.setText("结算");
                    shoBj.setText("编辑");
                    totalLabel.setVisibility(View.VISIBLE);
                    texZj.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.sho_js:
                // texZj keeps its last value while hidden, so delete mode also needs a positive
                // total. "0.00" shows a toast and sends nothing.
                if (Double.valueOf(texZj.getText().toString()) <= 0) {
                    ShowToast("请选择一件商品");
                    return;
                }
                // The button text chooses the action: "结算" starts settlement (600), "删除" starts
                // delete (500).
                if (shoJs.getText().toString().equals("结算")) {
                    Internet(600, "");
                }
                if (shoJs.getText().toString().equals("删除")) {
                    Internet(500, "");

                }

                break;

        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads the cart only on an entering animation while isGetData is false; any other call
        // resets the flag to false.
        if (enter && !isGetData) {
            isGetData = true;
            Internet(100, "");
        } else isGetData = false;
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isGetData) {
            isGetData = true;

        }
        // Reloads on every resume whenever App.UserId is non-empty, whatever the flag says.
        if (!App.UserId.isEmpty())
            Internet(100, "");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view built by BaseFragment; initData and the listeners need
        // these bindings in place.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second call throws from the binding's unbind.
        unbinder.unbind();
    }

    public void setOnclick() {
    }
}
