/*
 * Shows a screen for buying a promotion for an item named by intent extras: the user combines
 * fan-targeted and platform-targeted reach, sees the price and submits the order. initView reads
 * the extras and shapes the layout, and initData requests pricing data with this activity as the
 * callback. sucePro stores that data in datas and wires the seekbar. The flags funs and dir,
 * together with pep and datas, are shared by the two toggle handlers, the seekbar listener and
 * completePro; the first three recompute the headcount and price labels from the same cases.
 * completePro sends one of two spread requests, and onSuccessSpre either finishes or opens payment
 * using the displayed price.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.InjectView;

import cn.solnevan.R;
import cn.solnevan.airport.fragment.AddressFragment;
import cn.solnevan.airport.fragment.JobTitleFragment;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.PromoteAllResult;
import cn.solnevan.airport.result.SpreadResult;
import cn.solnevan.airport.view.PromoteAllView;
import cn.solnevan.airport.view.SpreadView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.activity.MyServiceActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

/**
 * Acts as its own click listener, as the receiver of the address and job-title picker results, and
 * as the callback for both model requests.
 */
public class PromotionActivity extends BaseActivity implements View.OnClickListener, AddressFragment.AddressClick, JobTitleFragment.JobTitleFgClick,PromoteAllView,SpreadView {
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.img_right_fore)
    TextView imgRightFore;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.tv)
    TextView tv;
    @InjectView(R.id.change_fans)
    ImageView changeFans;
    @InjectView(R.id.money_fans)
    TextView moneyFans;
    @InjectView(R.id.tv_dx)
    TextView tvDx;
    @InjectView(R.id.tvs)
    TextView tvs;
    @InjectView(R.id.tvs_person)
    TextView tvsPerson;
    @InjectView(R.id.img_dir)
    ImageView imgDir;
    @InjectView(R.id.tvs_money)
    TextView tvsMoney;
    @InjectView(R.id.seekbar)
    SeekBar seekbar;
    @InjectView(R.id.tv_fg_person_num)
    TextView tvFgPersonNum;
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.tv_person)
    TextView tvPerson;
    @InjectView(R.id.img_vip_detail)
    ImageView imgVipDetail;
    @InjectView(R.id.tvp)
    TextView tvp;
    @InjectView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @InjectView(R.id.pay_promotion_money)
    TextView payPromotionMoney;
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.ll_tag)
    LinearLayout llTag;
    @InjectView(R.id.tv_addres)
    TextView tvAddres;
    @InjectView(R.id.ll_address)
    LinearLayout llAddress;
    @InjectView(R.id.tv_sex)
    TextView tvSex;
    @InjectView(R.id.tv_buxian)
    TextView tvBuxian;
    @InjectView(R.id.tv_man)
    TextView tvMan;
    @InjectView(R.id.tv_wom)
    TextView tvWom;
    @InjectView(R.id.ll_sex)
    LinearLayout llSex;
    @InjectView(R.id.tv_funs)
    TextView tvFuns;
    @InjectView(R.id.tv_contant_vip)
    TextView tvContantVip;
    @InjectView(R.id.vip_ll)
    LinearLayout vipLl;

    /**
     * protype, type and protype_id come from the intent in initView and are read by initData and
     * completePro; isfuns and isDir are set to "1" when their toggle turns off and "0" when it
     * turns on.
     */
    private String type, protype,pro,protype_id,isDir,isfuns;

    /**
     * Starts at "0" rather than empty, so the isEmpty checks in completePro do not reject it
     * unless jobtitlePro stores an empty value.
     */
    private String classname = "0";  //职位id
    private String  addressname = "0";  //地区表
    /**
     * completePro refuses platform-targeted orders for pro_type "3" while this is still -1; only
     * the three sex chips in onClick change it.
     */
    private String sexType = "-1";   //-1未选择，0不限，1男，2女

    private CoorModel coorModel;
    private double allcount;
    /**
     * funs starts true, so fan targeting is on when the screen opens, and dir starts false, so
     * platform targeting is off; each toggle handler flips one of them.
     */
    private  boolean funs=true;
    private  boolean dir=false;

    private MutualConcernModel mutualConcernModel;
    /**
     * Overwritten with spread_total_num in sucePro and then with every seekbar progress; it is the
     * platform headcount used in prices and orders.
     */
    int pep=0; //设置进度条默认数据
    PromoteAllResult.DataBean datas;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }

    /**
     * Reads pro_type, type and proid from the launching intent; initData passes protype on to the
     * model, so this has to run first. Only pro_type "3" reveals the tag, address and sex rows
     * that completePro validates for that type, and vipLl is hidden in both branches.
     */
    @Override
    protected void initView() {
        imgCancel.setOnClickListener(this);
        payPromotionMoney.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llTag.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvBuxian.setOnClickListener(this);
        tvMan.setOnClickListener(this);
        tvWom.setOnClickListener(this);
        changeFans.setOnClickListener(this);
        imgDir.setOnClickListener(this);
        imgVipDetail.setOnClickListener(this);
        protype=getIntent().getStringExtra("pro_type");
        type=getIntent().getStringExtra("type");
        protype_id=getIntent().getStringExtra("proid");
        if (protype.equals("3")){
            llTag.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.VISIBLE);
            tvSex.setVisibility(View.VISIBLE);
            llSex.setVisibility(View.VISIBLE);
            vipLl.setVisibility(View.GONE);
        }else {
            llTag.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
            tvSex.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            vipLl.setVisibility(View.GONE);

        }
        // A type outside "1" to "6" leaves tvTitle unchanged, and only types "1" and "2" set tvDx.
        switch (type) {
            case "1":
                tvTitle.setText("简历推广");
                tvDx.setText("定向推广给设计公司");
                break;
            case "2":
                tvTitle.setText("职位推广");
                tvDx.setText("定向推广给设计师");
                break;
            case "3":
                tvTitle.setText("");
                break;
            case "4":
                tvTitle.setText("项目推广");
                break;
            case "5":
                tvTitle.setText("内容推广");
                break;
            case "6":
                tvTitle.setText("课程推广");
                break;
        }

    }

    /**
     * Creates both models and asks for pricing data for protype, passing this activity; the result
     * comes back through sucePro or errorPro.
     */
    @Override
    protected void initData() {
        coorModel=new CoorModel();
        mutualConcernModel=new MutualConcernModel();
        mutualConcernModel.promoteAll(protype,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }



    /**
     * Dispatches by view id; a click on a view without a case here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.pay_promotion_money:
                completePro();
                break;
            case R.id.ll_tag:
                //选择职位
                JobTitleFragment jobTitleFragment = new JobTitleFragment();
               jobTitleFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_address:
                AddressFragment addressFragment = new AddressFragment();
                addressFragment.show(getSupportFragmentManager(), "");
                break;
            // Each sex chip stores its code in sexType and turns itself yellow while greying the
            // other two, so exactly one looks selected after any chip tap.
            case R.id.tv_buxian:
                sexType = "0";
                tvBuxian.setBackgroundResource(R.drawable.yellow_circle_bg);
                tvWom.setBackgroundResource(R.drawable.gray_circle_bg);
                tvMan.setBackgroundResource(R.drawable.gray_circle_bg);
                break;
            case R.id.tv_wom:
                sexType = "2";
                tvBuxian.setBackgroundResource(R.drawable.gray_circle_bg);
                tvWom.setBackgroundResource(R.drawable.yellow_circle_bg);
                tvMan.setBackgroundResource(R.drawable.gray_circle_bg);
                break;
            case R.id.tv_man:
                sexType = "1";
                tvBuxian.setBackgroundResource(R.drawable.gray_circle_bg);
                tvWom.setBackgroundResource(R.drawable.gray_circle_bg);
                tvMan.setBackgroundResource(R.drawable.yellow_circle_bg);
                break;
            case R.id.change_fans:
                   funsdxtg();
                break;
            case R.id.img_dir:
                   ptdxtg();
                break;
            case R.id.img_vip_detail:
                  Intent intent=new Intent(this, MyServiceActivity.class);
                  startActivity(intent);
                break;


        }
    }

    /**
     * Flips funs, then recomputes the headcount and price labels for the new funs and the current
     * dir, using the same branches as the seekbar listener in sucePro. After the flip, funs true
     * shows xingbie_sel and false shows xingbie_del. The headcount parses funs_num, while the
     * price multiplies cal_funs_num, so the two can rest on different numbers.
     */
    private void funsdxtg() {
        if (datas==null) return;
        //粉丝定向推广
        if (funs){
            changeFans.setImageResource(R.drawable.xingbie_del);
            isfuns="1";
            funs=false;

        }else {
            changeFans.setImageResource(R.drawable.xingbie_sel);
            isfuns="0";
            funs=true;
        }
        //用户是否会员
        if (datas.isIs_vip()){
            //用户是会员
            tvPayMoney.setText("¥ 0.00");
            if (funs){
               if (dir){
                   // The fans number is text: it is parsed before pep is added, so 120 and 30
                   // show as "150+".
                   tvPerson.setText((Integer.parseInt(datas.getFuns_num())+pep)+"+");
               }else {
                   tvPerson.setText(datas.getFuns_num()+"+");
               }

            }else {
               if (dir){
                   tvPerson.setText(pep+"+");

               }else {
                   tvPerson.setText("0+");
                   tvPayMoney.setText("¥ 0.00");
               }

            }
        }else {
            if (funs){
               if (dir){
                   //用户不是会员
                   double mian_spread_money=pep* datas.getSpread_evg_price();
                   tvPerson.setText((Integer.parseInt(datas.getFuns_num())+pep)+"+");
                   double mainMoney=datas.getCal_funs_num()* datas.getSpread_evg_price(); //粉丝数量*粉丝价格
                   tvPayMoney.setText("¥"+(mainMoney+mian_spread_money));
               }else {
                   tvPerson.setText((datas.getFuns_num())+"+");
                   double mainMoney=datas.getCal_funs_num()* datas.getSpread_evg_price(); //粉丝数量*粉丝价格
                   tvPayMoney.setText("¥"+mainMoney);
               }
            }else {
               if (dir){
                   tvPerson.setText((pep)+"+");
                   double mian_spread_money=pep* datas.getSpread_evg_price();
                   tvPayMoney.setText("¥"+mian_spread_money);

               }else {
                   tvPerson.setText("0+");
                   tvPayMoney.setText("¥ 0.00");
               }

            }
        }

    }

    /**
     * Flips dir and recomputes the labels like funsdxtg. When dir ends up false, it shows funs_num
     * without a plus sign, or "0 人" when fans are also off.
     */
    private void ptdxtg() {
        if (datas==null) return;
        //平台定向推广
        if (dir){
            imgDir.setImageResource(R.drawable.xingbie_del);
            isDir="1";
            dir=false;
        }else {
            imgDir.setImageResource(R.drawable.xingbie_sel);
            isDir="0";
            dir=true;
        }

       // Members see ¥ 0.00 in every combination here; only the headcount label changes.
       if (datas.isIs_vip()){
           tvPayMoney.setText("¥ 0.00");

           if (dir){
               if (funs){
                   tvPerson.setText((Integer.parseInt(datas.getFuns_num())+pep)+"+");
               }else {
                   tvPerson.setText(pep+"+");
               }

           }else {
             if (funs){
                  tvPerson.setText(""+datas.getFuns_num());
             }else {
                 tvPerson.setText("0 人");

             }
           }
       }else {
           if (dir){
               if (funs){
                   double fansmoney=datas.getCal_funs_num()*datas.getSpread_evg_price();
                   double mian_spread_money=pep*datas.getSpread_evg_price();
                   tvPayMoney.setText("¥"+(fansmoney+mian_spread_money));
                   // Fans plus the chosen pep, the number the price above is computed from.
                   tvPerson.setText((Integer.parseInt(datas.getFuns_num())+pep)+"+");
                  }else {
                   tvPerson.setText(pep+"+");
                   double mian_spread_money=pep* datas.getSpread_evg_price();
                   tvPayMoney.setText("¥"+mian_spread_money);

               }

           }else {
               if (funs){
                   double mainMoney=datas.getCal_funs_num()*datas.getSpread_evg_price();
                   tvPerson.setText(""+datas.getFuns_num());
                   tvPayMoney.setText("¥"+mainMoney);
               }else {
                   tvPerson.setText("0 人");
                   tvPayMoney.setText("¥ 0.00");

               }
           }

       }


    }

    /**
     * Builds the order from funs and dir. Both on sends mode "3" for cal_funs_num + pep people,
     * fans only sends "1" for cal_funs_num, and platform only sends "2" for pep; with both off it
     * only shows a toast. pro_type "3" goes through spreadAll with classname, sexType and
     * addressname, other types through spreadJLDA without them. The reply comes back through
     * onSuccessSpre or onErrorSpre.
     */
    private void completePro() {
      if (datas==null) return;
      if (funs){
          //是否粉丝定向
          if (dir){
              //是否平台定向推广
              if (protype.equals("3")){
                  // Example: cal_funs_num 10 and pep 20 send 30 people; the checks below return at
                  // the first failing one, with a toast.
                  int allCounts=datas.getCal_funs_num()+pep;
                  if (protype_id.isEmpty()){
                      showToast("您好没有获取到相关推广编号");
                      return;
                  }
                  if (classname.isEmpty()){
                      showToast("您好您没有选择设计师分类");
                      return;
                  }
                  // Still -1 means no sex chip has been tapped since the screen opened.
                  if (sexType.equals("-1")){
                      showToast("您好您没有选择性别");
                      return;
                  }
                  if (addressname.isEmpty()){
                      showToast("您好您没有选择地区");
                      return;
                  }
                  if (allCounts==0){
                      showToast("您好推广人数为空");
                      return;
                  }
                  //设计师   粉丝定向推广   平台定向推广
                  mutualConcernModel.spreadAll(type,protype_id,"3",classname,sexType,addressname,allCounts,this);
              }else {
                  int allCounts=datas.getCal_funs_num()+pep;
                  if (protype_id.isEmpty()){
                      showToast("您好没有获取到相关推广编号");
                      return;
                  }
                  if (allCounts==0){
                      showToast("您好推广人数为空");
                      return;
                  }
                  //粉丝定向   平台定向推广
                  mutualConcernModel.spreadJLDA(type,protype_id,"3",allCounts,this);
              }
              //非平台定向推广
          }else {
              if (protype.equals("3")){
                  //设计师   粉丝定向推广
                int allCounts=datas.getCal_funs_num();
                  if (allCounts==0){
                      showToast("您好推广人数为空");
                      return;
                  }
                  mutualConcernModel.spreadAll(type,protype_id,"1",classname,sexType,addressname,allCounts,this);
              }else {
                  int allCounts=datas.getCal_funs_num();
                  if (protype_id.isEmpty()){
                      showToast("您好没有获取到相关推广编号");
                      return;
                  }
              //粉丝定向
                  mutualConcernModel.spreadJLDA(type,protype_id,"1",allCounts,this);
              }

          }
          // 不是粉丝推广
      }else {
          if (dir){
              //是否平台定向
              if (protype.equals("3")){
                  if (protype_id.isEmpty()){
                      showToast("您好没有获取到相关推广编号");
                      return;
                  }
                  if (classname.isEmpty()){
                      showToast("您好您没有选择设计师分类");
                      return;
                  }
                  if (sexType.equals("-1")){
                      showToast("您好您没有选择性别");
                      return;
                  }
                  if (addressname.isEmpty()){
                      showToast("您好您没有选择地区");
                      return;
                  }
                  // With platform targeting alone the count is pep only, so a seekbar at 0 stops
                  // here.
                  if (pep==0){
                      showToast("您好推广人数为空");
                      return;
                  }
              // 设计师   平台定向推广
                    mutualConcernModel.spreadAll(type,protype_id,"2",classname,sexType,addressname,pep,this);
              }else {
                  if (protype_id.isEmpty()){
                      showToast("您好没有获取到相关推广编号");
                      return;
                  }
                  mutualConcernModel.spreadJLDA(type,protype_id,"2",pep,this);
              }
          }else {
              // Reached when both toggles are off; no request is sent.
              showToast("您好您没有选择平台");
          }
      }
    }

    /**
     * Called back by the address picker. Stores addressname for completePro and shows the first
     * argument, then 等, the count and 个城市; arguments "A" and 3 give "A等3个城市".
     */
    @Override
    public void addressPro(String money, String addressname, int data) {
        this.addressname=addressname;
        tvAddres.setText(money+"等"+data+"个城市");

    }

    /**
     * Called back by the job-title picker; keeps classname for spreadAll and shows the first
     * argument as the tag label.
     */
    @Override
    public void jobtitlePro(String money, String classname, int data) {
        this.classname=classname;
        tvTag.setText(money);
    }

    /**
     * Failure path of the promoteAll request; datas stays null, so the toggles and the submit
     * button keep doing nothing.
     */
    @Override
    public void errorPro(String message) {
        showToast(message);
    }

    /**
     * Fills every price and headcount label from the data and puts the seekbar at its maximum,
     * spread_total_num, so pep starts at the full platform reach.
     */
    @Override
    public void sucePro(PromoteAllResult data) {
        // datas stays null until this callback runs; funsdxtg, ptdxtg and completePro do nothing
        // while it is null, and onSuccessSpre dereferences it.
        this.datas=data.getData();
        LogUtils.debug(" hhhhhhh");
        tvContantVip.setText("开通流量包服务免费推广");
       seekbar.setMax(datas.getSpread_total_num());

        // This runs before the listener is attached, so it triggers nothing, and pep is assigned
        // by hand on the next line.
        seekbar.setProgress(datas.getSpread_total_num());
        pep=datas.getSpread_total_num();
        tvFuns.setText(datas.getFuns_num()+"人");
        moneyFans.setText("¥"+datas.getCal_funs_num()*datas.getSpread_evg_price());
        tvsPerson.setText(datas.getSpread_total_num()+"+");
        tvsMoney.setText("¥"+datas.getSpread_total_num()*datas.getSpread_evg_price());
        tvFgPersonNum.setText(datas.getSpread_total_num()+"+");
        tvTime.setText(datas.getSpread_hour());
        // These starting labels match the initial toggle state of funs true and dir false; for
        // non-members the price below is cal_funs_num times spread_evg_price, for example 10 at
        // 0.5 shows ¥5.0.
        tvPerson.setText(datas.getFuns_num()+"+");
        if (datas.isIs_vip()){
            //是会员   设置成0
            tvPayMoney.setText("¥ 0.00");
        }else {

            tvPayMoney.setText("¥"+datas.getCal_funs_num()*datas.getSpread_evg_price());
        }
        // Attached only after datas is set, because onProgressChanged reads it on every move.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move replaces pep and reruns the same label cases as funsdxtg, so the
                // displayed price follows the slider.
                pep=progress;
                tvFgPersonNum.setText(progress+"+");
                tvsMoney.setText("￥"+(pep*datas.getSpread_evg_price()));

                tvsPerson.setText(progress+"+");
                //用户是否会员
                 if (datas.isIs_vip()){
                     //用户是会员
                     tvPayMoney.setText("¥ 0.00");
                     if (funs){
                         if (dir){
                             tvPerson.setText((Integer.parseInt(datas.getFuns_num())+pep)+"+");
                         }else {
                             tvPerson.setText(datas.getFuns_num()+"+");
                         }

                     }else {
                         if (dir){
                             tvPerson.setText(pep+"+");

                         }else {
                             tvPerson.setText("0+");
                             tvPayMoney.setText("¥ 0.00");
                         }

                     }
                 }else {
                     if (funs){
                         if (dir){
                             //用户不是会员
                             tvPerson.setText((Integer.parseInt(datas.getFuns_num())+pep)+"+");
                             double mian_spread_money=pep* datas.getSpread_evg_price();
                             double mainMoney=datas.getCal_funs_num()* datas.getSpread_evg_price(); //粉丝数量*每个粉丝人价格
                             // tvPayMoney has to keep the ¥ prefix, because onSuccessSpre strips
                             // exactly that sign before parsing the amount.
                             tvPayMoney.setText("¥"+(mainMoney+mian_spread_money));
                         }else {
                             tvPerson.setText((datas.getFuns_num())+"+");
                             double mainMoney=datas.getCal_funs_num()* datas.getSpread_evg_price(); //粉丝数量*粉丝价格
                             tvPayMoney.setText("¥"+mainMoney);
                         }
                     }else {
                         if (dir){
                             tvPerson.setText((pep)+"+");
                             double mian_spread_money=pep* datas.getSpread_evg_price();
                             tvPayMoney.setText("¥"+mian_spread_money);

                         }else {
                             tvPerson.setText("0+");
                             tvPayMoney.setText("¥ 0.00");
                         }

                     }
                 }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * The local datas holds the order reply and shadows the field, while this.datas is the pricing
     * data. Members are done once the order is accepted; everyone else goes to PayActivity with
     * the amount read back from tvPayMoney.
     */
    @Override
    public void onSuccessSpre(SpreadResult data) {
        SpreadResult.DataBean datas=data.getData();
        if (this.datas.isIs_vip()){
            showToast("提交审核成功");
            finish();
        }else {
            // The amount comes from the label text, so every tvPayMoney value must be ¥ followed
            // by a number: ¥15.0 becomes 15.0 for Double.valueOf.
            String money=tvPayMoney.getText().toString().replaceAll("¥","");
            String pay_sn=datas.getPay_sn();
            Intent intent=new Intent(this, PayActivity.class);
            intent.putExtra("paytype","3");
            intent.putExtra("pay_sn",pay_sn);
            intent.putExtra("money",Double.valueOf(money));
            intent.putExtra("name",tvTitle.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * Failure path of either spread request; the screen stays open with its choices, so the order
     * can be sent again.
     */
    @Override
    public void onErrorSpre(String msg) {
           showToast(msg);
    }
}
