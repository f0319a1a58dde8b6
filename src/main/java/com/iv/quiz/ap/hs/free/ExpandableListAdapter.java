/*
 * Backs an expandable list of quiz results in which each group is a Question and its children are
 * that question's answers. getGroupView draws the question with a "Q.n" prefix colored by whether
 * it was answered correctly. getChildView draws each answer with a lettered label colored by the
 * chosen and the correct answer. The list starts empty and is replaced only through
 * setupQuestions, which also triggers a redraw; every count, lookup and view call then reads that
 * same list.
 */
package com.iv.quiz.ap.hs.free;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.iv.quiz.ap.hs.free.dto.Answer;
import com.iv.quiz.ap.hs.free.dto.Question;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter{
	
	/**
	 * Used only to get a LayoutInflater when rows and headers are inflated.
	 */
	private Context context = null;
	private List<Question> groups = new ArrayList<Question>();
	
	public ExpandableListAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Caches the two TextViews of a child row in the row's tag, so a recycled row skips
	 * findViewById.
	 */
	class ItemViewHolder {
		TextView answerTitle;
		TextView choice;
	}
	
	private static final int FUTURE_TRAVEL_VIEW = 0;
    private static final int PAST_TRAVEL_VIEW = 1;
	
	@Override
    public int getChildType(int groupPosition, int childPosition) {
        if(groups.size() == 2 ) {
            if (groupPosition == 1) {
                return PAST_TRAVEL_VIEW;
            }
            return FUTURE_TRAVEL_VIEW;
        }
        return FUTURE_TRAVEL_VIEW;       
    }
    
    @Override
    public int getChildTypeCount() {
        return 2;
    }

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getAnswers().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View v = convertView;
		
		if(v == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			v = inflater.inflate(R.layout.expandable_line_item, parent, false);
			
			ItemViewHolder vh = new ItemViewHolder();
			vh.answerTitle = (TextView) v.findViewById(R.id.answerTitle);
			vh.choice = (TextView) v.findViewById(R.id.answerChoice);
			v.setTag(vh);
		}
		
		ItemViewHolder holder = (ItemViewHolder) v.getTag();
		Answer currentItem = (Answer) getChild(groupPosition, childPosition);
		holder.answerTitle.setText(Html.fromHtml(currentItem.getAnswerText()));
		
		// Example: if the chosen answer is child 1 and the question is wrong, the label is a red
		// "B."; if the correct answer is child 3, it shows a green "D."; other answers get a plain
		// letter.
		String choice;
		Question q = groups.get(groupPosition);
		String choiceId = q.getChoiceId();
		
		// The chosen answer is red when wrong, green when right; the correct answer is always green
		if(currentItem.getAnswerId().equals(choiceId)){
			if(!q.isCorrect())
				choice = "<font color='red'>" + takeLetter(childPosition) + "</font>";
			else
				choice = "<font color='green'>" + takeLetter(childPosition) + "</font>";
		}
		else if(currentItem.isAnswerCorrect())
			choice = "<font color='green'>" + takeLetter(childPosition) + "</font>";
		else
			choice = takeLetter(childPosition);
		
		holder.choice.setText(Html.fromHtml(choice));
		return v;
	}
	
	/**
	 * Maps child positions 0 to 4 to "A." through "E."; any other position, such as a sixth
	 * answer, gets an empty label.
	 */
	private String takeLetter(int number){
		
		String letter = "";
		switch (number) {
		case 0:
			letter = "A.";
			break;
		case 1:
			letter = "B.";
			break;
		case 2:
			letter = "C.";
			break;
		case 3:
			letter = "D.";
			break;
		case 4:
			letter = "E.";
			break;
		default:
			break;
		}
		return letter;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getAnswers().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		View v = convertView;
		if(v == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			v = inflater.inflate(R.layout.expandable_list_group_view, parent, false);
		}
		
		TextView textGroup = (TextView)v.findViewById(R.id.questionHeader);
		ImageView imageGroup = (ImageView) v.findViewById(R.id.expandableIcon);
		// Questions are numbered from 1, so groupPosition 0 reads "Q.1", green when the question
		// is correct and red otherwise, followed by the question text parsed as HTML.
		String correct = "";
		if(groups.get(groupPosition).isCorrect())
			correct = "<font color='green'>" + "Q." + (groupPosition+1) + "</font> ";
		else
			correct = "<font color='red'>" + "Q." + (groupPosition+1) + "</font> ";
		textGroup.setText(Html.fromHtml(correct + groups.get(groupPosition).getQuestionText()));
		imageGroup.setImageResource(isExpanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
		imageGroup.setVisibility(View.VISIBLE);
		return v;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Keeps the given list itself rather than a copy, so later changes to it show after the next
	 * redraw; notifyDataSetChanged makes the list view query the new counts and views.
	 */
	public void setupQuestions(List<Question> questions){
		this.groups = questions;
		this.notifyDataSetChanged();
	}
	
}
