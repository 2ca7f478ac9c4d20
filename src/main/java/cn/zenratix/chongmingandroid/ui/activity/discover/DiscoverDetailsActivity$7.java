package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Context;

import cn.zenratix.chongmingandroid.R;

import com.bumptech.glide.Glide;

class DiscoverDetailsActivity$7 implements DiscoverDetailsActivity.ClickCallBack {
   final DiscoverDetailsActivity outer;

   DiscoverDetailsActivity$7(DiscoverDetailsActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onFail() {
   }

   @Override
   public void onSuccess() {
      Glide.with((Context) this.outer.mContext).load(R.drawable.ic_discover_detail_like).into(this.outer.mViewBinding.ivVotes);
      // A count of 0 is left unchanged, so an unvote never shows a negative number.
      if (this.outer.mVoteCount != 0) {
         // When the count falls to 0 the number is hidden (8 is View.GONE) instead of showing "0".
         if (this.outer.mVoteCount - 1 == 0) {
            this.outer.mVoteCount = 0;
            this.outer.mViewBinding.tvVotes.setVisibility(8);
         } else {
            DiscoverDetailsActivity activity = this.outer;
            activity.mVoteCount = activity.mVoteCount - 1;
            this.outer.mViewBinding.tvVotes.setText(String.valueOf(this.outer.mVoteCount));
         }
      }

      this.outer.mViewBinding.tvVotes.setTextColor(this.outer.getResources().getColor(R.color.color_5C5C5C));
      // Clears the voted flag so the next tap on the vote control is treated as a new vote.
      this.outer.isFullVote = false;
   }
}
