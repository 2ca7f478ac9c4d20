/*
 * Builds styled text on top of whatever text the view already shows: each build, match and click
 * method finds keyword, regex or separator positions in the current text and queues a pending Span
 * record instead of styling at once. apply() then copies the text into a SpannableStringBuilder,
 * inserts leading spaces for any indent record, attaches the queued spans at shifted offsets, sets
 * the result and empties the queue. apply2() defers the same work to the next onDraw, where the
 * layout and width exist, so the last line can also be given a "..." suffix. Text must be set
 * first (for example through with()), and it must stay unchanged until apply, because the queued
 * offsets point into it.
 */
package com.synolio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XSpannableTextView extends AppCompatTextView {
	public final static String TAG = XSpannableTextView.class.getSimpleName();
	/**
	 * Pending span records in the order the build methods were called; apply() and onDraw read
	 * them in that order and then clear the list.
	 */
	private final ArrayList<Span> spanList = new ArrayList<>();
	/**
	 * Set by apply2() and cleared in onDraw, so the queued spans are applied on exactly one draw
	 * pass.
	 */
	private boolean needApply;

	public XSpannableTextView(Context context) {
		super(context, null);
	}

	public XSpannableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Written by InnerMovementMethod on each touch: true after an ACTION_UP on a clickable span
	 * that did not move past the touch slop.
	 */
	private boolean isClickedSpan = false;

	/**
	 * When the last tap was already handled by a span's onClick, returning true here keeps the
	 * view's own click listener from also firing for that tap.
	 */
	@Override
	public boolean performClick() {
		// 将linkmovementmethod交由控件处理
		if (isClickedSpan) {
			return true;
		}
		return super.performClick();
	}

	/**
	 * Sets the text the later build calls search; call it before them, because each one reads
	 * getText() to find its offsets.
	 */
	public XSpannableTextView with(CharSequence text){
		setText(text);
		return this;
	}

	/**
	 * 设置指定的关键字体积
	 *
	 * @param keywords 关键字
	 * @param dp       尺寸
	 * @return this
	 */
	public XSpannableTextView buildSize(String keywords, float dp) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString) || TextUtils.isEmpty(keywords)) {
			return this;
		}
		int start = sourceString.indexOf(keywords);
		if (start > -1) {
			Span span = new Span();
			// Converts dp to pixels with rounding, e.g. density 1.5 and dp 15 give 22.5 + 0.5 = 23
			// px.
			span.span = new AbsoluteSizeSpan((int) (getResources().getDisplayMetrics().density * dp + 0.5f));
			span.start = start;
			span.end = start + keywords.length();
			span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
			spanList.add(span);
		}
		return this;
	}

	/**
	 * 设置指定的关键字体积
	 *
	 * @param keywordses 关键字
	 * @param dp         尺寸
	 * @return this
	 */
	public XSpannableTextView buildSizes(List<String> keywordses, float dp) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		// Each keyword is searched only after the end of the previous match, so keywords must
		// appear in list order; a repeated keyword marks its next occurrence, and one found only
		// earlier is skipped.
		int preStart = 0;
		for (String keywords : keywordses) {
			if (TextUtils.isEmpty(keywords)) {
				continue;
			}
			int start = sourceString.indexOf(keywords, preStart);
			if (start > -1) {
				Span span = new Span();
				span.span = new AbsoluteSizeSpan((int) (getResources().getDisplayMetrics().density * dp + 0.5f));
				span.start = start;
				span.end = start + keywords.length();
				span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
				spanList.add(span);
				preStart = span.end;
			}
		}
		return this;
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param keywords 关键字
	 * @param color    颜色
	 * @return this
	 */
	public XSpannableTextView buildColor(String keywords, int color) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString) || TextUtils.isEmpty(keywords)) {
			return this;
		}
		int start = sourceString.indexOf(keywords);
		if (start > -1) {
			Span span = new Span();
			span.span = new ForegroundColorSpan(color);
			span.start = start;
			span.end = start + keywords.length();
			span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
			spanList.add(span);
		}
		return this;
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param keywords  关键字
	 * @param colorCode 颜色(带*表示)
	 * @return this
	 */
	public XSpannableTextView buildColor(String keywords, String colorCode) {
		return buildColor(keywords, Color.parseColor(colorCode));
	}

	/**
	 * 设置指定关键字间包裹文本的颜色
	 *
	 * @param separator 间隔符号
	 * @param color     颜色
	 * @return this
	 */
	public XSpannableTextView buildColors(String separator, int color) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		// Takes the text between each pair of separators; the separators themselves stay in the
		// text uncoloured.
		List<String> keywordses = findMatchedTexts(sourceString, separator);
		int preStart = 0;
		int size = keywordses.size();
		for (int i = 0; i < size; i++) {
			String keywords = keywordses.get(i);
			if (TextUtils.isEmpty(keywords)) {
				continue;
			}
			int start = sourceString.indexOf(keywords, preStart);
			if (start > -1) {
				SeparatorSpan span = new SeparatorSpan();
				span.span = new ForegroundColorSpan(color);
				span.start = start;
				span.end = start + keywords.length();
				span.separator = separator;
				span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
				spanList.add(span);
				preStart = span.end;
			}
		}
		return this;
	}

	/**
	 * 设置指定关键字间包裹文本的颜色
	 *
	 * @param separator 间隔符号
	 * @param colorCode 颜色(带*表示)
	 * @return this
	 */
	public XSpannableTextView buildColors(String separator, String colorCode) {
		return buildColors(separator, Color.parseColor(colorCode));
	}

	/**
	 * Collects every position of the separator, then pairs them up in order, e.g. "a#bc#d#ef#g"
	 * with "#" gives positions 1, 4, 6, 9 and the texts "bc" and "ef". The substring starts one
	 * character after the opening position, so this assumes a one-character separator.
	 */
	private List<String> findMatchedTexts(String sourceString, String separator) {
		List<String> matchedList = new ArrayList<>();
		List<Integer> indexList = new ArrayList<>();
		int lastStart = -1;
		// When the separator is absent, lastIndexOf is -1, so the loop runs once, records -1 and
		// stops; the odd count then drops it and the result is empty.
		while (lastStart <= sourceString.lastIndexOf(separator)) {
			int index = sourceString.indexOf(separator, lastStart);
			indexList.add(index);
			lastStart = index + 1;
		}
		int size = indexList.size();
		// An unpaired last separator has no closing partner and is ignored.
		if (size % 2 != 0) {
			size--;
		}
		for (int i = 0; i < size; i += 2) {
			int indexStart = indexList.get(i);
			int indexEnd = indexList.get(i + 1);
			String matchText = sourceString.substring(indexStart + 1, indexEnd);
			matchedList.add(matchText);
		}
		return matchedList;
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param keywordses 关键字
	 * @param color      颜色
	 * @return this
	 */
	public XSpannableTextView buildColors(String[] keywordses, int color) {
		return buildColors(Arrays.asList(keywordses), color);
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param keywordses 关键字
	 * @param colorCode  颜色(带*表示)
	 * @return this
	 */
	public XSpannableTextView buildColors(String[] keywordses, String colorCode) {
		return buildColors(Arrays.asList(keywordses), Color.parseColor(colorCode));
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param color       颜色
	 * @param keywordsArr 关键字列表
	 * @return this
	 */
	public XSpannableTextView buildColors(int color, String... keywordsArr) {
		return buildColors(Arrays.asList(keywordsArr), color);
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param colorCode   颜色
	 * @param keywordsArr 关键字列表
	 * @return this
	 */
	public XSpannableTextView buildColors(String colorCode, String... keywordsArr) {
		return buildColors(Arrays.asList(keywordsArr), Color.parseColor(colorCode));
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param keywordses 关键字列表
	 * @param colorCode  颜色
	 * @return this
	 */
	public XSpannableTextView buildColors(List<String> keywordses, String colorCode) {
		return buildColors(keywordses, Color.parseColor(colorCode));
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param keywordses 关键字列表
	 * @param color      颜色
	 * @return this
	 */
	public XSpannableTextView buildColors(List<String> keywordses, int color) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		int preStart = 0;
		for (String keywords : keywordses) {
			if (TextUtils.isEmpty(keywords)) {
				continue;
			}
			int start = sourceString.indexOf(keywords, preStart);
			if (start > -1) {
				Span span = new Span();
				span.span = new ForegroundColorSpan(color);
				span.start = start;
				span.end = start + keywords.length();
				span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
				spanList.add(span);
				preStart = span.end;
			}
		}
		return this;
	}

	/**
	 * 设置指定关键字颜色
	 *
	 * @param keywordses 关键字列表
	 * @param colors     颜色列表
	 * @return this
	 */
	public XSpannableTextView buildColors(List<String> keywordses, List<String> colors) {
		String sourceString = getText().toString();
		// Keywords and colours are paired by index up to the shorter list; each colour string is
		// parsed before the keyword is checked, so an unparsable colour throws even for an empty
		// keyword.
		if (TextUtils.isEmpty(sourceString) || keywordses == null || keywordses.size() == 0 || colors == null || colors.size() == 0) {
			return this;
		}
		int size = Math.min(keywordses.size(), colors.size());
		int preStart = 0;
		for (int i = 0; i < size; i++) {
			String keywords = keywordses.get(i);
			int color = Color.parseColor(colors.get(i));
			if (TextUtils.isEmpty(keywords)) {
				continue;
			}
			int start = sourceString.indexOf(keywords, preStart);
			if (start > -1) {
				Span span = new Span();
				span.span = new ForegroundColorSpan(color);
				span.start = start;
				span.end = start + keywords.length();
				span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
				spanList.add(span);
				preStart = span.end;
			}
		}
		return this;
	}

	/**
	 * 通过正则表达式匹配部分文本变色
	 *
	 * @param regexp   正则表达式
	 * @param colorInt 颜色
	 * @return this
	 */
	public XSpannableTextView matchColor(String regexp, int colorInt) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		// Every match gets its own span, independent of earlier build calls and of other matches'
		// positions.
		Pattern pattern = Pattern.compile(regexp);
		Matcher matcher = pattern.matcher(sourceString);
		while (matcher.find()) {
			Span span = new Span();
			span.span = new ForegroundColorSpan(colorInt);
			span.start = matcher.start();
			span.end = matcher.end();
			span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
			spanList.add(span);
		}
		return this;
	}

	/**
	 * 通过正则表达式匹配部分文本变色
	 *
	 * @param regexp    正则表达式
	 * @param colorCode 颜色(带*表示)
	 * @return this
	 */
	public XSpannableTextView matchColor(String regexp, String colorCode) {
		return matchColor(regexp, Color.parseColor(colorCode));
	}

	/**
	 * 设置指定关键字的样式
	 *
	 * @param keywords 关键字
	 * @param sname    样式名
	 * @return this
	 */
	public XSpannableTextView buildStyle(String keywords, int sname) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		// Only the first occurrence is styled; sname is passed as the StyleSpan style value.
		int start = sourceString.indexOf(keywords);
		if (start > -1) {
			Span span = new Span();
			span.span = new StyleSpan(sname);
			span.start = start;
			span.end = start + keywords.length();
			span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
			spanList.add(span);
		}
		return this;
	}

	/**
	 * 设置首行缩进
	 *
	 * @param viewForCompute 计算作为参考
	 * @return this
	 */
	public XSpannableTextView buildIndent(TextView viewForCompute, int offset) {
		// The indent equals the reference view's text width plus its left and right padding plus
		// offset, e.g. text 60 px, padding 8 + 8 and offset 4 give 80 px.
		int padding = viewForCompute.getPaddingLeft() + viewForCompute.getPaddingRight();
		TextPaint paint = viewForCompute.getPaint();
		float textWidth = paint.measureText(viewForCompute.getText().toString());
		return buildIndent((int) textWidth + padding + offset);
	}

	/**
	 * 设置首行缩进
	 *
	 * @param text 文本
	 * @param size 尺寸
	 * @return this
	 */
	public XSpannableTextView buildIndent(String text, float size) {
		TextPaint paint = new TextPaint();
		paint.setTextSize(size);
		// One extra CJK character width is measured as a gap after the text; size is a pixel size
		// for a fresh TextPaint, not this view's paint.
		float textWidth = paint.measureText(text + "呵");
		return buildIndent((int) textWidth);
	}

	/**
	 * 设置首行缩进
	 *
	 * @param width 尺寸
	 * @return this
	 */
	public XSpannableTextView buildIndent(int width) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		// Zero-length record at position 0; apply() and onDraw turn it into leading spaces through
		// build() rather than attaching a span.
		LeadingIndentSpan span = new LeadingIndentSpan();
		span.indent = width;
		span.span = new LeadingMarginSpan.Standard(width, 0);
		span.start = 0;
		span.end = 0;
		span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
		spanList.add(span);
		return this;
	}

	public XSpannableTextView buildImage(String key, Bitmap bitmap) {
		BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
		return buildImage(key, drawable);
	}

	public XSpannableTextView buildImage(String key, int resId) {
		Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
		return buildImage(key, drawable);
	}

	public XSpannableTextView buildImage(String key, Drawable drawable) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		if (drawable == null) {
			return this;
		}
		// ImageSpan draws the drawable within its bounds, so they are set to the intrinsic size
		// here.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		int start = sourceString.indexOf(key);
		if (start > -1) {
			Span span = new Span();
			// The image takes the place of the key's characters and sits on the text baseline;
			// only the first occurrence is replaced.
			span.span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
			span.start = start;
			span.end = start + key.length();
			span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
			spanList.add(span);
		}
		return this;
	}

	public XSpannableTextView buildMathClick(String regex, final int linkColor,
	                                         final OnSpanClickListener onSpanClickListener) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(sourceString);
		while (matcher.find()) {
			final String group = matcher.group();
			// Each match gets its own ClickableSpan capturing that match's text, which the
			// listener receives on tap.
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					TextView textView = (TextView) widget;
					if (onSpanClickListener != null) {
						onSpanClickListener.onClick(textView, group);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setColor(linkColor);
					//去掉下划线
					ds.setUnderlineText(false);
					//去掉文字阴影效果
					ds.clearShadowLayer();
				}
			};
			// ClickableSpans only receive taps through a movement method; the shared
			// InnerMovementMethod also handles highlighting and the isClickedSpan flag.
			setMovementMethod(InnerMovementMethod.getInstance(getContext()));
			Span span = new Span();
			span.span = clickableSpan;
			span.start = matcher.start();
			span.end = matcher.end();
			span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
			spanList.add(span);
		}
		return this;
	}

	public XSpannableTextView buildClick(String key, final int textColor,
	                                     final OnClickListener onClickListener) {
		String sourceString = getText().toString();
		if (TextUtils.isEmpty(sourceString)) {
			return this;
		}
		int start = sourceString.indexOf(key);
		if (start > -1) {
			// Only the first occurrence of key becomes clickable; the listener receives the view
			// itself, not the matched text.
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					TextView textView = (TextView) widget;
					if (onClickListener != null) {
						onClickListener.onClick(textView);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setColor(textColor);
					//去掉下划线
					ds.setUnderlineText(false);
					//去掉文字阴影效果
					ds.clearShadowLayer();
				}
			};
			setMovementMethod(InnerMovementMethod.getInstance(getContext()));
			Span span = new Span();
			span.span = clickableSpan;
			span.start = start;
			span.end = start + key.length();
			span.flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
			spanList.add(span);
		}
		return this;
	}

	/**
	 * <h1>注意</h1>: 如果使用了多个设置指定关键字颜色的方法, 可能会遇到预期之外的效果
	 *
	 * <p>
	 * 将所有缓存起来的所有设置应用到TextView上, 并且BufferType为{@link TextView#BufferType#SPANNABLE}.
	 */
	public void apply() {
		// Each indent record inserts spaces at its start and adds their length to appendLength, so
		// later records are shifted by the total. Spans already set are moved by the builder
		// itself when text is inserted before them.
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText());
		int appendLength = 0;
		for (Span span : spanList) {
			if (span instanceof LeadingIndentSpan) {
				CharSequence indent = ((LeadingIndentSpan) span).build();
				spannableStringBuilder.insert(span.start, indent);
				appendLength += indent.length();
			} else {
				spannableStringBuilder.setSpan(span.span, span.start + appendLength, span.end + appendLength,
						span.flag);
			}
		}
		// SPANNABLE buffer type keeps the text mutable, which InnerMovementMethod relies on when
		// it adds highlight spans and selections.
		setText(spannableStringBuilder, BufferType.SPANNABLE);
		// Clearing makes each apply consume the queue once; a second apply without new build calls
		// only re-sets the text.
		spanList.clear();
	}

	/**
	 * 在下一次{@link #onDraw(Canvas)}中应用所有缓存起来的设置
	 */
	public void apply2() {
		// With nothing queued no redraw is requested, so onDraw keeps drawing normally.
		if (spanList.size() == 0) {
			return;
		}
		// 触发onDraw方法后执行内容设置操作
		needApply = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// On the pass that applies spans super.onDraw is skipped; the setText below leads to a new
		// layout and a normal draw later.
		if (needApply) {
			// 避免重复应用
			needApply = false;
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText());
			int textLength = 0;
			int indent = 0;
			for (Span span : spanList) {
				if (span instanceof LeadingIndentSpan) {
					LeadingIndentSpan leadingIndentSpan = (LeadingIndentSpan) span;
					CharSequence spaceSequence = leadingIndentSpan.build();
					spannableStringBuilder.insert(span.start, spaceSequence);
					// Unlike apply(), only the most recent indent's length shifts later spans
					// here, and its pixel width is kept for the ellipsis check.
					textLength = spaceSequence.length();
					indent = leadingIndentSpan.indent;
				} else {
					spannableStringBuilder.setSpan(span.span, span.start + textLength,
							span.end + textLength, span.flag);
				}
			}
			spanList.clear();
            SpannableStringBuilder endStringBuilder = spannableStringBuilder;
			// The suffix is only handled when the view is set to truncate at the end.
			if (getEllipsize() == TextUtils.TruncateAt.END) {
				endStringBuilder = handleEllipsize(spannableStringBuilder, indent);
			}
			setText(endStringBuilder);
		} else {
			super.onDraw(canvas);
		}
	}

	/**
	 * Works on the layout of the text before this rewrite, since setText has not run yet. If the
	 * last line already reports ellipsized characters, the final character of the whole text
	 * becomes "...". Otherwise the last line's width is compared with the view width minus the
	 * width of "...", and when it exceeds that, the last character on that line is replaced.
	 */
	private SpannableStringBuilder handleEllipsize(SpannableStringBuilder spannableStringBuilder, int offset) {
		// 如果最后一个字符没有显示, 则替换为省略号
		Layout layout = getLayout();
		if (layout != null) {
			int lineCount = layout.getLineCount();
			int endLineIndex = lineCount - 1;
			if (layout.getEllipsisCount(endLineIndex) > 0) {
				spannableStringBuilder.replace(spannableStringBuilder.length() - 1, spannableStringBuilder.length(), "...");
			} else {
				// 判断最后一行文字宽度是否在容许范围内, 如果不在继续替换
				TextPaint paint = getPaint();
				float suffixWidth = paint.measureText("...");
				// E.g. width 300 px and "..." measuring 18 px allow 282 px; a last line of 290 px
				// is then cut.
				int allowWidth = getWidth() - (int) suffixWidth;
                int lineWidth = (int) layout.getLineWidth(endLineIndex);
                // The inserted indent spaces are not in the measured layout, so on a single-line
                // text their pixel width is added by hand.
                if (endLineIndex == 0) {
                    lineWidth += offset;
                }
				if (lineWidth > allowWidth) {
					int lineEnd = layout.getLineEnd(endLineIndex);
					spannableStringBuilder.replace(lineEnd - 1, lineEnd, "...");
				}
			}
		}
		return spannableStringBuilder;
	}

	/**
	 * Movement method that highlights a touched clickable span, fires it only on a tap without
	 * drag, and reports the result to XSpannableTextView.isClickedSpan. The widget must be an
	 * XSpannableTextView, as it is cast to one.
	 */
	private static class InnerMovementMethod extends LinkMovementMethod {
		/**
		 * One instance is shared by all views, so the press position and isMoved are shared across
		 * them too.
		 */
		private static InnerMovementMethod sInstance;
		private ViewConfiguration configuration;
		private int mMotionX;//按下时X的位置
		private int mMotionY;//按下位置Y的位置
		private boolean isMoved = false;

		private InnerMovementMethod(Context context) {
			super();
			configuration = ViewConfiguration.get(context);
		}

		/**
		 * The first caller's context supplies the ViewConfiguration used for the touch slop from
		 * then on.
		 */
		public static InnerMovementMethod getInstance(Context context) {
			if (sInstance == null) {
				sInstance = new InnerMovementMethod(context);
			}
			return sInstance;
		}

		@Override
		public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
			int action = event.getAction();
			int x = (int) event.getX();
			int y = (int) event.getY();
			// Converts the touch point from view coordinates into layout coordinates by removing
			// padding and adding scroll, so the line and character offset are found in the text.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();
			x += widget.getScrollX();
			y += widget.getScrollY();
			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);
			ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
			// Touches outside any clickable span clear the flag and selection and fall back to
			// LinkMovementMethod.
			if (links.length == 0) {
				((XSpannableTextView) (widget)).isClickedSpan = false;
				Selection.removeSelection(buffer);
				return super.onTouchEvent(widget, buffer, event);
			}
			BackgroundColorSpan backgroundColorSpan;
			ClickableSpan clickableSpan;
			switch (action) {
				// On press, the span's range gets a light grey background and is selected as a
				// pressed highlight.
				case MotionEvent.ACTION_DOWN:
					isMoved = false;
					mMotionX = x;
					mMotionY = y;
					backgroundColorSpan = new BackgroundColorSpan(Color.LTGRAY);
					clickableSpan = links[0];
					buffer.setSpan(backgroundColorSpan, buffer.getSpanStart(clickableSpan),
							buffer.getSpanEnd(clickableSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					Selection.setSelection(buffer, buffer.getSpanStart(clickableSpan), buffer.getSpanEnd(clickableSpan));
					break;
				// On release, a transparent background span is laid over the range and the
				// selection removed; onClick fires only if the press did not move past the slop.
				case MotionEvent.ACTION_UP:
					backgroundColorSpan = new BackgroundColorSpan(Color.TRANSPARENT);
					clickableSpan = links[0];
					buffer.setSpan(backgroundColorSpan, buffer.getSpanStart(clickableSpan), buffer.getSpanEnd(clickableSpan),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					Selection.removeSelection(buffer);
					((XSpannableTextView) (widget)).isClickedSpan = !isMoved;
					if (((XSpannableTextView) (widget)).isClickedSpan) {
						clickableSpan = links[0];
						clickableSpan.onClick(widget);
					}
					break;
				// Once movement exceeds the scaled touch slop in either axis, the highlight is
				// cancelled and the gesture is treated as a drag, so the release will not click.
				case MotionEvent.ACTION_MOVE:
					if (!isMoved) {
						if (Math.abs(x - mMotionX) > configuration.getScaledTouchSlop()
								|| Math.abs(y - mMotionY) > configuration.getScaledTouchSlop()) {
							clickableSpan = links[0];
							backgroundColorSpan = new BackgroundColorSpan(Color.TRANSPARENT);
							buffer.setSpan(backgroundColorSpan, buffer.getSpanStart(clickableSpan), buffer.getSpanEnd(clickableSpan),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							Selection.removeSelection(buffer);
							isMoved = true;
						}
					}
					break;
			}
			// Events over a span are consumed here so nothing else handles them.
			return true;
		}
	}

	private class LeadingIndentSpan extends Span {
		static final String SPACE = " ";
		private int indent;

		/**
		 * Builds as many spaces as cover the indent width in this view's paint, e.g. indent 40 px
		 * with a 10 px space gives 40 / 10 + 1 = 5 spaces, one more than needed.
		 */
		public CharSequence build() {
			TextView textView = XSpannableTextView.this;
			TextPaint paint = textView.getPaint();
			float spaceWidth = paint.measureText(SPACE);
			int spaceCount = (int) (indent / spaceWidth + 1);
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < spaceCount; i++) {
				builder.append(SPACE);
			}
			return builder.toString();
		}
	}

	/**
	 * Records the separator alongside the range; apply() and onDraw treat it like any other Span.
	 */
	private class SeparatorSpan extends Span {
		String separator;
	}

	/**
	 * Pending span record: the span object, its range in the text as it was when built, and the
	 * Spanned flags used when attaching it.
	 */
	private static class Span {
		int start;
		int end;
		int flag;
		Object span;
	}

	/**
	 * Click callback for buildMathClick, receiving the tapped view and the matched text.
	 */
	public interface OnSpanClickListener {
		void onClick(View view, String text);
	}
}
