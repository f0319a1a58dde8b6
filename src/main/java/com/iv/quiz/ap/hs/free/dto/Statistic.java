/*
 * Holds aggregate figures for one category's tests, with -1 standing for a value that was never
 * set.
 */
package com.iv.quiz.ap.hs.free.dto;

public class Statistic {

	private Integer takeCount;
	private Integer unfinishCount;
	private Integer highest;
	private Integer lowest;
	private Integer average;

	/**
	 * Every field starts at -1 rather than null, and StatisticAdapter skips -1 values. Setting a
	 * field to null instead would make that adapter's comparisons throw on unboxing.
	 */
	public Statistic() {
		super();
		this.takeCount = -1;
		this.unfinishCount = -1;
		this.highest = -1;
		this.lowest = -1;
		this.average = -1;
	}

	public Integer getTakeCount() {
		return takeCount;
	}

	public void setTakeCount(Integer takeCount) {
		this.takeCount = takeCount;
	}

	public Integer getUnfinishCount() {
		return unfinishCount;
	}

	public void setUnfinishCount(Integer unfinishCount) {
		this.unfinishCount = unfinishCount;
	}

	public Integer getHighest() {
		return highest;
	}

	public void setHighest(Integer highest) {
		this.highest = highest;
	}

	public Integer getLowest() {
		return lowest;
	}

	public void setLowest(Integer lowest) {
		this.lowest = lowest;
	}

	public Integer getAverage() {
		return average;
	}

	public void setAverage(Integer average) {
		this.average = average;
	}

}
