/*
 * Renders each Statistic as one row of the test_item layout with a single text line, inflating a
 * new row view on every getView call.
 */
package com.iv.quiz.ap.hs.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.iv.quiz.ap.hs.free.dto.Statistic;

import java.util.List;

public class StatisticAdapter extends ArrayAdapter<Statistic> {

	private final Context context;
	private final List<Statistic> values;

	public StatisticAdapter(final Context context, final List<Statistic> values) {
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

		// Each check below calls setText on the same view, so the last field that is not -1 wins.
		// For takeCount 5, highest 90, average -1 and lowest 40, the row reads " Lowest : 40 %
		// correct". A null field throws on unboxing, and an all -1 Statistic keeps whatever text
		// the layout gives the view.
		Statistic statistic = values.get(position);
		if (statistic.getTakeCount() != -1) {
			textView.setText(" Time taking test : " + statistic.getTakeCount());
		}
		if (statistic.getHighest() != -1) {
			textView.setText(" Highest : " + statistic.getHighest() + " % correct");
		}
		if (statistic.getAverage() != -1) {
			textView.setText(" Average : " + statistic.getAverage() + " % correct");
		}
		if (statistic.getLowest() != -1) {
			textView.setText(" Lowest : " + statistic.getLowest() + " % correct");
		}

		return rowView;
	}
}
