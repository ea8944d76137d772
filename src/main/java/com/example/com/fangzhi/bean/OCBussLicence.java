/*
 * Holds one business-licence recognition result as plain Lombok beans. The root keeps a log id, a
 * direction value, a result count and a WordsResultBean. That bean has one field per recognized
 * licence entry, and each entry pairs its text (words) with a box (top, left, width, height).
 * @Data generates getters, setters, equals and hashCode across the whole tree. Every nested type
 * implements Serializable, so an instance can be Java-serialized as a unit. Each class declares
 * its own toString, so the printed form comes from those string literals.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Business licence recognition result.
 */
@Data
public class OCBussLicence implements Serializable {

    /**
     * Null until set. Callers must null-check this and then each entry before reading words,
     * because no constructor or default fills any level.
     */
    private WordsResultBean words_result;
    /**
     * Kept as text with no parsing, so its value compares only by string equality in the generated
     * equals.
     */
    private String log_id;
    /**
     * Boxed, so null is possible. Nothing here checks it against how many entries of words_result
     * are actually non-null.
     */
    private Integer words_result_num;
    /**
     * Stored as an Integer without interpretation. It takes part in equals and hashCode like every
     * other field.
     */
    private Integer direction;

    @Data
    public static class WordsResultBean implements Serializable {
        // Field names are the keys of the recognized licence fields

        private OrganizationFormBean 组成形式;
        /**
         * Every entry has its own bean type even though all share the same words-plus-location
         * shape. Code that walks all entries must handle each type separately; there is no shared
         * supertype beyond Serializable.
         */
        private BusinessScopeBean 经营范围;
        private LegalPersonBean 法人;
        private RegisteredCapitalBean 注册资本;
        private CertificateNumberBean 证件编号;
        private CompanyNameBean 单位名称;
        private ValidPeriodBean 有效期;
        private CreditCodeBean 社会信用代码;
        private PaidInCapitalBean 实收资本;
        private EstablishDateBean 成立日期;
        private TaxRegistrationNoBean 税务登记号;
        private AddressBean 地址;
        private RegistrationAuthorityBean 登记机关;
        private TypeBean 类型;

        /**
         * Pairs one recognized value with the box it was read from. Generated equals compares
         * words and location, and the location comparison descends into its four coordinates.
         */
        @Data
        public static class OrganizationFormBean implements Serializable {

            /**
             * Left null when no box is supplied. toString then prints "location=null" and does not
             * throw.
             */
            private LocationBean location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u7ec4\u6210\u5f62\u5f0fBean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            /**
             * A box in four Integer coordinates. It is a separate class per entry, so a box from
             * one entry type cannot be assigned to another entry's location field.
             */
            @Data
            public static class LocationBean implements Serializable {

                /**
                 * Boxed Integer: getTop() may return null, and unboxing it into an int throws
                 * NullPointerException.
                 */
                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                /**
                 * Concatenation prints null coordinates as "null". For example, top=10, left=20,
                 * width=100, height=30 gives "...LocationBean(top=10, left=20, width=100,
                 * height=30)".
                 */
                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u7ec4\u6210\u5f62\u5f0fBean.LocationBean(top=" + getTop()
                            + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }

        @Data
        public static class BusinessScopeBean implements Serializable {

            /**
             * Uses BusinessScopeLocation rather than a shared box class, so it is structurally
             * identical to the other entries but a distinct type.
             */
            private BusinessScopeLocation location;
            private String words;

            @Override
            public String toString() {
                // Words are concatenated without quotes or escaping. A value containing ",
                // location=" would make the printed line ambiguous to anything parsing it back.
                return "OCBussLicence.WordsResultBean.\u7ecf\u8425\u8303\u56f4Bean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class BusinessScopeLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    // The label printed here is a literal and does not contain the declaring
                    // class's simple name. Searching logs by class name will not find these lines.
                    return "OCBussLicence.WordsResultBean.\u7ecf\u8425\u8303\u56f4Bean.LocationBeanX(top=" + getTop()
                            + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }

        @Data
        public static class LegalPersonBean implements Serializable {

            /**
             * Same shape as every other entry. Setting location to null is allowed; no setter
             * validates.
             */
            private LegalPersonLocation location;
            private String words;

            @Override
            public String toString() {
                // Output nests the box's own toString. With words "A" and box (1, 2, 3, 4) the
                // result ends in "(words=A, location=...(top=1, left=2, width=3, height=4))".
                return "OCBussLicence.WordsResultBean.\u6cd5\u4ebaBean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class LegalPersonLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u6cd5\u4ebaBean.LocationBeanXX(top=" + getTop() + ", left="
                            + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }

        @Data
        public static class RegisteredCapitalBean implements Serializable {

            /**
             * Both fields default to null, so a freshly constructed bean compares equal to any
             * other fresh bean of this same type.
             */
            private RegisteredCapitalLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u6ce8\u518c\u8d44\u672cBean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class RegisteredCapitalLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    // The label carries a suffix of X characters unrelated to the class name; only
                    // the literal decides what is printed.
                    return "OCBussLicence.WordsResultBean.\u6ce8\u518c\u8d44\u672cBean.LocationBeanXXX(top=" + getTop()
                            + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }

        @Data
        public static class CertificateNumberBean implements Serializable {

            /**
             * The words value is kept exactly as given; no trimming or format check applies here.
             */
            private CertificateNumberLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u8bc1\u4ef6\u7f16\u53f7Bean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class CertificateNumberLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u8bc1\u4ef6\u7f16\u53f7Bean.LocationBeanXXXX(top=" + getTop()
                            + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }

        @Data
        public static class CompanyNameBean implements Serializable {

            /**
             * Kept as free text; the generated hashCode includes it, so mutating it after the bean
             * is placed in a hash-based collection changes where the bean hashes.
             */
            private CompanyNameLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u5355\u4f4d\u540d\u79f0Bean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class CompanyNameLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u5355\u4f4d\u540d\u79f0Bean.LocationBeanXXXXX(top="
                            + getTop() + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight()
                            + ")";
                }
            }
        }

        @Data
        public static class ValidPeriodBean implements Serializable {

            /**
             * Only the textual form is stored; nothing here parses it into a date range.
             */
            private ValidPeriodLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u6709\u6548\u671fBean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class ValidPeriodLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u6709\u6548\u671fBean.LocationBeanXXXXXX(top=" + getTop()
                            + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }

        @Data
        public static class CreditCodeBean implements Serializable {

            /**
             * Stored as a String, so any leading zeros in the value are preserved.
             */
            private CreditCodeLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801Bean(words=" + getWords()
                        + ", location=" + getLocation() + ")";
            }

            @Data
            public static class CreditCodeLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801Bean.LocationBeanXXXXXXX(top="
                            + getTop() + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight()
                            + ")";
                }
            }
        }

        @Data
        public static class PaidInCapitalBean implements Serializable {

            /**
             * Held as text; no numeric conversion happens in this bean.
             */
            private PaidInCapitalLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u5b9e\u6536\u8d44\u672cBean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class PaidInCapitalLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u5b9e\u6536\u8d44\u672cBean.LocationBeanXXXXXXXX(top="
                            + getTop() + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight()
                            + ")";
                }
            }
        }

        @Data
        public static class EstablishDateBean implements Serializable {

            /**
             * The text is not converted to a date type, so comparing two beans compares the raw
             * strings.
             */
            private EstablishDateLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u6210\u7acb\u65e5\u671fBean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class EstablishDateLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u6210\u7acb\u65e5\u671fBean.LocationBeanXXXXXXXXX(top="
                            + getTop() + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight()
                            + ")";
                }
            }
        }

        @Data
        public static class TaxRegistrationNoBean implements Serializable {

            /**
             * Plain string with no length or character check.
             */
            private TaxRegistrationNoLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u7a0e\u52a1\u767b\u8bb0\u53f7Bean(words=" + getWords()
                        + ", location=" + getLocation() + ")";
            }

            @Data
            public static class TaxRegistrationNoLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u7a0e\u52a1\u767b\u8bb0\u53f7Bean.LocationBeanXXXXXXXXXX(top="
                            + getTop() + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight()
                            + ")";
                }
            }
        }

        @Data
        public static class AddressBean implements Serializable {

            /**
             * May span long text; toString prints it in full with no truncation.
             */
            private AddressLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u5730\u5740Bean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class AddressLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u5730\u5740Bean.LocationBeanXXXXXXXXXXX(top=" + getTop()
                            + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }

        @Data
        public static class RegistrationAuthorityBean implements Serializable {

            /**
             * Same words-plus-location pair; null words prints as "words=null".
             */
            private RegistrationAuthorityLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u767b\u8bb0\u673a\u5173Bean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class RegistrationAuthorityLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    return "OCBussLicence.WordsResultBean.\u767b\u8bb0\u673a\u5173Bean.LocationBeanXXXXXXXXXXXX(top="
                            + getTop() + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight()
                            + ")";
                }
            }
        }

        @Data
        public static class TypeBean implements Serializable {

            /**
             * Last entry type. Adding a new entry means a new bean, a new box class and a new
             * field in WordsResultBean, each implementing Serializable so the tree still
             * serializes.
             */
            private TypeLocation location;
            private String words;

            @Override
            public String toString() {
                return "OCBussLicence.WordsResultBean.\u7c7b\u578bBean(words=" + getWords() + ", location="
                        + getLocation() + ")";
            }

            @Data
            public static class TypeLocation implements Serializable {

                private Integer top;
                private Integer left;
                private Integer width;
                private Integer height;

                @Override
                public String toString() {
                    // Ending the literal with ")" after height keeps the layout the same as every
                    // other box's output.
                    return "OCBussLicence.WordsResultBean.\u7c7b\u578bBean.LocationBeanXXXXXXXXXXXXX(top=" + getTop()
                            + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
                }
            }
        }
    }
}
