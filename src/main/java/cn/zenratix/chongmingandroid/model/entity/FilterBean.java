package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class FilterBean {

    private List<FilterEntity> filterEntities;
    private String name;
    private int id;
    private boolean check;

    public List<FilterEntity> getFilterEntities() {
        return filterEntities;
    }

    public void setFilterEntities(List<FilterEntity> filterEntities) {
        this.filterEntities = filterEntities;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class FilterEntity {

        private String value;
        private String propertyName;
        private String className;
        private String defaultValue;
        private String maxValue;
        private String minValue;
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
