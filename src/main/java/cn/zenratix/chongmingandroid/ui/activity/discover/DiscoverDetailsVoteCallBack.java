/*
 * Mirrors the unvote callback for a successful vote. It raises the activity's count, switches the
 * icon and label to the voted look, and shows a success toast. onFail is empty, so a failed vote
 * changes nothing.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;

import com.bumptech.glide.Glide;

class DiscoverDetailsVoteCallBack implements DiscoverDetailsActivity.ClickCallBack {
   final DiscoverDetailsActivity outer;

   DiscoverDetailsVoteCallBack(DiscoverDetailsActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onFail() {
   }

   @Override
   public void onSuccess() {
      // Increments before updating the label; for example, a count of 4 shows "5" after voting.
      ++this.outer.mVoteCount;
      // This is needed because the unvote path hides the label when the count reaches 0.
      this.outer.mViewBinding.tvVotes.setVisibility(View.VISIBLE);
      Glide.with(this.outer.mContext).load(R.drawable.ic_discover_detail_after_a).into(this.outer.mViewBinding.ivVotes);
      this.outer.mViewBinding.tvVotes.setText(String.valueOf(this.outer.mVoteCount));
      this.outer.mViewBinding.tvVotes.setTextColor(this.outer.getResources().getColor(R.color.color_FF6666));
      // Marks the post as voted so the next tap goes down the unvote path.
      this.outer.isFullVote = true;
      VoteToast.showSuccessToast(this.outer.mContext);
   }
}
