/*
 * Drives the goods spec popup list. Rows of type 111 show a quantity stepper, and every other row
 * shows its title and a wrapping layout of selectable tag chips. The quantity is one adapter field
 * shared by all rows; the stepper buttons, the text watcher and setMaxNumber keep it between 1 and
 * MaxNumber, and it is reported through TagItemClickListener.numberClick. Chip taps report
 * tagClick or tagCancel and then rebind all rows, so chip colours follow whatever statuses the
 * listener leaves in the tag list.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.adapter.vo.GoodsDetailPopupAdapterVo;
import cn.zenratix.chongmingandroid.ui.widget.view.FluidLayout;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;

public class GoodsDetailPopupAdapter extends RecyclerView.Adapter<GoodsDetailPopupAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<GoodsDetailPopupAdapterVo> tagList;
    /**
     * Current quantity, shared across all rows; it starts at 1.
     */
    private int number;
    private final TagItemClickListener tagItemClickListener;
    /**
     * Upper bound for the quantity, which stays 1 until setMaxNumber is called.
     */
    private int MaxNumber = 1;

    public GoodsDetailPopupAdapter(Context context, ArrayList<GoodsDetailPopupAdapterVo> tagList, TagItemClickListener tagItemClickListener) {
        this.context = context;
        this.tagList = tagList;
        this.number = 1;
        this.tagItemClickListener = tagItemClickListener;
    }

    public void setMaxNumber(int data) {
        MaxNumber = data;
        // The quantity is lowered when the new limit is below it, so a quantity of 5 with a limit
        // of 3 becomes 3. A limit of 0 sets the quantity to 0, which the bind step displays as 1.
        if (number > data) {
            number = data;
        }
        // Rebinds all rows so that the field and the stepper icons follow the new limit.
        notifyDataSetChanged();
    }

    public int getNumber() {
        return number;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_detail_popup, null));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsDetailPopupAdapterVo vo = tagList.get(position);
        holder.title.setText(vo.getTitle());
        if (vo.getType() == 111) {
            holder.numberLy.setVisibility(View.VISIBLE);
            holder.numberLine.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);
            holder.categoryLy.setVisibility(View.GONE);
            // Only the quantity row calls checkNumBtnCan, so the stepper icons are reset from the
            // current quantity on each bind.
            checkNumBtnCan(holder);
        } else {
            holder.numberLy.setVisibility(View.GONE);
            holder.numberLine.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.categoryLy.setVisibility(View.VISIBLE);
        }
        // The displayed value is clamped apart from the field itself: above MaxNumber it shows the
        // limit, and at 0 or below it shows 1.
        if (number > MaxNumber) {
            holder.number.setText(String.valueOf(MaxNumber));
        } else if (number <= 0) {
            holder.number.setText(String.valueOf(1));
        } else {
            holder.number.setText(String.valueOf(number));
        }
        // An empty or zero entry resets the quantity to 1 before the caller is told.
        holder.number.setOnEditorActionListener((v, actionId, event) -> {
            String s = holder.number.getText().toString();
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (ObjectUtils.isEmpty(s)) {
                    number = 1;
                    ToastUtils.showToast(context, context.getResources().getString(R.string.stock_min));
                } else if (Integer.parseInt(s) == 0) {
                    number = 1;
                    ToastUtils.showToast(context, context.getResources().getString(R.string.stock_min));
                }
                // The listener is told on DONE even when the value was valid and left unchanged.
                tagItemClickListener.numberClick(number);
            }
            // Returning false leaves the keyboard's default DONE handling in place.
            return false;
        });

        // 使用 textWatcher 监听数量输入框的变化
        // The watcher of the holder's previous bind is removed first, so an edit runs one watcher.
        Object oldWatcher = holder.number.getTag(R.id.item_number);
        if (oldWatcher instanceof TextWatcher) {
            holder.number.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text equal to the current quantity is ignored. This ends the loop that the
                // setText calls below would otherwise start, because each setText fires this
                // watcher again.
                if (!String.valueOf(number).equals(s.toString())) {
                    // An empty field is left alone so the user can clear it while typing, and the
                    // quantity keeps its last value.
                    if (! ObjectUtils.isEmpty(s.toString())) {
                        if (ObjectUtils.isEmpty(s.toString())) {
                            number = 1;
                            holder.number.setText("");
                        } else if (Integer.parseInt(s.toString()) == 0) {
                            number = 1;
                            holder.number.setText("");
                        } else {
                            // A typed value above the limit is cut down to it with a stock toast,
                            // so a limit of 5 and an input of 9 give 5, and the cursor moves to
                            // the end of the rewritten text. The watcher never calls numberClick,
                            // so the caller hears of typed values only through DONE or the
                            // buttons.
                            number = Integer.parseInt(s.toString());
                            if (number > MaxNumber) {
                                ToastUtils.showToast(context, context.getResources().getString(R.string.stock_out));
                                number = MaxNumber;
                            }
                            holder.number.setText(String.valueOf(number));
                            holder.number.setSelection(String.valueOf(number).length());
                            holder.number.requestFocus();
                        }
                    }
                }
            }
        };
        holder.number.addTextChangedListener(watcher);
        holder.number.setTag(R.id.item_number, watcher);

        // Add stops at MaxNumber and minus stops at 1, each with a toast. Every step reports the
        // new quantity and rebinds all rows.
        holder.numberAdd.setOnClickListener(v -> {
            if (number < MaxNumber) {
                number++;
                holder.number.setText(String.valueOf(number));
                tagItemClickListener.numberClick(number);
                notifyDataSetChanged();
                checkNumBtnCan(holder);
            } else {
                ToastUtils.showToast(context, context.getResources().getString(R.string.stock_out));
            }
        });
        holder.numberMinus.setOnClickListener(v -> {
            if (number > 1) {
                number--;
                holder.number.setText(String.valueOf(number));
                tagItemClickListener.numberClick(number);
                notifyDataSetChanged();
                checkNumBtnCan(holder);
            } else {
                ToastUtils.showToast(context, context.getResources().getString(R.string.stock_min));
            }
        });

        // Chips are rebuilt from scratch on every bind, and clearing first stops a recycled row
        // from piling up chips.
        holder.categoryLy.removeAllViews();
        if (vo.getTagList() != null) {
            for (int i = 0; i < vo.getTagList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_category_text, null);
                TextView textView = view.findViewById(R.id.item_category_tv);
                textView.setText("   " + vo.getTagList().get(i).getTagName() + "   ");
                // Status 0 is greyed out, 1 is selectable and 2 is selected; any other status
                // keeps the inflated defaults.
                switch (vo.getTagList().get(i).getStatus()) {
                    case 0: // 不可选
                        textView.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                        textView.setBackgroundResource(R.drawable.bg_f9f9f9_r17);
                        break;
                    case 1: // 可选未选中
                        textView.setTextColor(context.getResources().getColor(R.color.color_171D26));
                        textView.setBackgroundResource(R.drawable.bg_f9f9f9_r17);
                        break;
                    case 2: // 选中
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.bg_ff374e_r17);
                        break;
                }
                int finalI = i;
                textView.setOnClickListener(v -> {
                    // Chips with status 0 ignore taps. The rebind after a report redraws every
                    // chip from the statuses in the tag list.
                    if (vo.getTagList().get(finalI).getStatus() == 1) {
                        tagItemClickListener.tagClick(position, vo.getTitle(), finalI, vo.getTagList().get(finalI).getTagName(),
                                vo.getTagList().get(finalI).getVid());
                        notifyDataSetChanged();
                    } else if (vo.getTagList().get(finalI).getStatus() == 2) {
                        tagItemClickListener.tagCancel(position, vo.getTitle(), finalI, vo.getTagList().get(finalI).getTagName(),
                                vo.getTagList().get(finalI).getVid());
                        notifyDataSetChanged();
                    }
                });
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                // Each chip gets 14 dp of space to its right and below it within the FluidLayout.
                layoutParams.setMargins(0, 0, SmartUtil.dp2px(14), SmartUtil.dp2px(14));
                holder.categoryLy.addView(textView, layoutParams);
            }
        }
    }

    /**
     * Picks the stepper icons from the quantity: minus is disabled at 1 and add is disabled at
     * MaxNumber. With a limit of 1 both are disabled, and with a quantity of 3 out of 5 both are
     * enabled.
     */
    private void checkNumBtnCan(ViewHolder holder) {
        if (holder == null) {
            return;
        }
        if (number == 1) {
            holder.numberMinus.setImageResource(R.drawable.icon_minus_cannot);
            if (number == MaxNumber) {
                holder.numberAdd.setImageResource(R.drawable.icon_add_cannot);
            } else {
                holder.numberAdd.setImageResource(R.drawable.icon_add_can);
            }
        } else {
            if (number == MaxNumber) {
                holder.numberAdd.setImageResource(R.drawable.icon_add_cannot);
                holder.numberMinus.setImageResource(R.drawable.icon_minus_can);
            } else {
                holder.numberAdd.setImageResource(R.drawable.icon_add_can);
                holder.numberMinus.setImageResource(R.drawable.icon_minus_can);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, numberTitle;
        LinearLayout numberLy;
        ImageView numberMinus, numberAdd;
        FluidLayout categoryLy;
        EditText number;
        View numberLine;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_category_title);
            numberTitle = itemView.findViewById(R.id.item_number_title);
            numberLy = itemView.findViewById(R.id.item_number_ly);
            numberMinus = itemView.findViewById(R.id.item_number_minus);
            numberAdd = itemView.findViewById(R.id.item_number_add);
            categoryLy = itemView.findViewById(R.id.item_category_ly);
            number = itemView.findViewById(R.id.item_number);
            numberLine = itemView.findViewById(R.id.item_number_line);
        }
    }

    /**
     * Callbacks to the popup's owner. tagClick and tagCancel carry the row position, row title,
     * chip index, chip name and vid, and numberClick carries the new quantity.
     */
    public interface TagItemClickListener {
        void tagClick(int position, String title, int index, String showName, String vid);

        void tagCancel(int position, String title, int index, String showName, String vid);

        void numberClick(int number);
    }
}
