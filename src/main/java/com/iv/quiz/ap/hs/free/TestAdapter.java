/*
 * Renders each Test as one row showing its formatted start date, followed by either a score or an
 * incomplete marker.
 */
package com.iv.quiz.ap.hs.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.iv.quiz.ap.hs.free.dto.Test;
import com.iv.quiz.ap.hs.free.util.Util;

import java.util.List;

public class TestAdapter extends ArrayAdapter<Test> {

	private final Context context;
	private final List<Test> values;

	public TestAdapter(final Context context, final List<Test> values) {
		super(context, R.layout.test_item, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.test_item, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.test_txt);

		// A null end time marks an unfinished test and yields " - Incomplete". Otherwise the score
		// is shown over the question count, so 7 of 10 gives " - 7/10", appended after the date
		// from Util.shortSimpleDate.
		String score = values.get(position).getEndTime() == null ? " - Incomplete" : " - "
				+ values.get(position).getScore() + "/" + values.get(position).getNoq();
		textView.setText(Util.shortSimpleDate(values.get(position).getStartTime()) + score);
		return rowView;
	}

}
