/*
 * Holds a solved problem's answer as read from JSON: a conclusion string, a list of steps, and
 * title-and-content sections for the recheck, summary and final answer. The fields have no setters
 * and are filled only by whatever deserializes the JSON, so a section missing from the input stays
 * null.
 */
package com.mirovan.studyhub.ai.scan;

import java.util.List;

public class SolutionResponse {

    // Final conclusion section
    private String conclusion;

    // List of individual solution steps
    private List<Step> steps;

    // The self-check section
    private Recheck recheck;

    // A general summary of the approach
    private Summary summary;

    // The final answer section
    private FinalAnswer finalAnswer;


    // --- Getters ---

    public String getConclusion() {
        return conclusion;
    }

    public List<Step> getSteps() {
        // Can be null when the input has no steps, so callers should check before iterating.
        return steps;
    }

    public Recheck getRecheck() {
        return recheck;
    }

    public Summary getSummary() {
        return summary;
    }

    public FinalAnswer getFinalAnswer() {
        return finalAnswer;
    }

    // --- Nested Classes to match the JSON structure ---

    public static class Step {
        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }

    /**
     * Recheck, Summary and FinalAnswer share Step's title-and-content shape but stay separate
     * types, each matched to its own JSON field.
     */
    public static class Recheck {
        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }

    public static class Summary {
        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }

    public static class FinalAnswer {
        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
