/*
 * Represents a named filter group with an id, a checked flag and a list of FilterEntity items.
 * Each item describes one adjustable numeric property with its current value, default, minimum and
 * maximum.
 */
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

    /**
     * id has a setter but no getter, so the value cannot be read back through this class.
     */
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

        /**
         * value is a float, while defaultValue, maxValue and minValue are doubles. setValue does
         * not clamp, so a value outside the limits is stored as given: 12 with a maximum of 10
         * stays 12.
         */
        private float value;
        private String propertyName;
        private String className;
        private double defaultValue;
        private double maxValue;
        private double minValue;
        private String name;

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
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

        /**
         * The default, the limits and the name are write-only here, with setters but no getters.
         */
        public void setDefaultValue(double defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(double minValue) {
            this.minValue = minValue;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
