package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Context;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;

import com.bumptech.glide.Glide;

class DiscoverDetailsActivity$8 implements DiscoverDetailsActivity.ClickCallBack {
   final DiscoverDetailsActivity outer;

   DiscoverDetailsActivity$8(DiscoverDetailsActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onFail() {
   }

   @Override
   public void onSuccess() {
      // Increments before updating the label; for example, a count of 4 shows "5" after voting.
      ++this.outer.mVoteCount;
      // 0 is View.VISIBLE, which undoes the hiding applied when an unvote brought the count to
      // zero.
      this.outer.mViewBinding.tvVotes.setVisibility(0);
      Glide.with((Context) this.outer.mContext).load(R.drawable.ic_discover_detail_after_a).into(this.outer.mViewBinding.ivVotes);
      this.outer.mViewBinding.tvVotes.setText(String.valueOf(this.outer.mVoteCount));
      this.outer.mViewBinding.tvVotes.setTextColor(this.outer.getResources().getColor(R.color.color_FF6666));
      // Marks the post as voted so the next tap goes down the unvote path.
      this.outer.isFullVote = true;
      VoteToast.showSuccessToast(this.outer.mContext);
   }
}
