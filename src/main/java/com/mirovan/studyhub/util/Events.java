package com.mirovan.studyhub.util;

/** Events posted on GlobalBus. */
public class Events {

    /** Posted by the reader when it closes: the page reached. */
    public static class UpdatePages {
        private String numPages;

        public String getNumPages() { return numPages; }
        public void setNumPages(String numPages) { this.numPages = numPages; }
    }

    /** Posted after the profile was edited. */
    public static class ProfileUpdate {
        private final String name;
        private final String phone;
        private final String image;

        public ProfileUpdate(String name, String phone, String image) {
            this.name = name;
            this.phone = phone;
            this.image = image;
        }

        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getImage() { return image; }
    }
}
