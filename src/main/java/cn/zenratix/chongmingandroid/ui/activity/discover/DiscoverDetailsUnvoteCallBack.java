/*
 * Updates the detail page's vote control after an unvote request succeeds: the icon returns to the
 * plain like drawable, the activity's count drops by one, and the label turns grey. It writes
 * straight into the activity's fields, and onFail is empty, so a failed unvote leaves the page as
 * it was.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;

import cn.zenratix.chongmingandroid.R;

import com.bumptech.glide.Glide;

class DiscoverDetailsUnvoteCallBack implements DiscoverDetailsActivity.ClickCallBack {
   final DiscoverDetailsActivity outer;

   DiscoverDetailsUnvoteCallBack(DiscoverDetailsActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onFail() {
   }

   @Override
   public void onSuccess() {
      Glide.with(this.outer.mContext).load(R.drawable.ic_discover_detail_like).into(this.outer.mViewBinding.ivVotes);
      // A count of 0 is left unchanged, so an unvote never shows a negative number.
      if (this.outer.mVoteCount != 0) {
         // Going from 1 to 0 hides the label instead of showing "0". For example, 3 becomes "2".
         if (this.outer.mVoteCount - 1 == 0) {
            this.outer.mVoteCount = 0;
            this.outer.mViewBinding.tvVotes.setVisibility(View.GONE);
         } else {
            this.outer.mVoteCount = this.outer.mVoteCount - 1;
            this.outer.mViewBinding.tvVotes.setText(String.valueOf(this.outer.mVoteCount));
         }
      }

      this.outer.mViewBinding.tvVotes.setTextColor(this.outer.getResources().getColor(R.color.color_5C5C5C));
      // Clears the voted flag so the next tap on the vote control is treated as a new vote.
      this.outer.isFullVote = false;
   }
}
