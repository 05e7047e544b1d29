/*
 * Holds one province of a three-level tree: its name and id, plus its cities, each with a name, an
 * id and a list of regions that carry only a name and an id. The getters return the private fields
 * directly and no setters exist, so values come only from whatever fills those fields.
 */
package com.obvelix.core.bean;

import java.util.List;

/**
 * A province of the region list (asset region.txt), with its cities and their regions.
 */
public class Province {
    private String name;
    private int province_id;
    private List<CitiesBean> cities;

    public String getName() {
        return name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {
        private String name;
        private int city_id;
        private List<RegionsBean> regions;

        public String getName() {
            return name;
        }

        public int getCity_id() {
            return city_id;
        }

        public List<RegionsBean> getRegions() {
            return regions;
        }

        public static class RegionsBean {
            private String name;
            private int region_id;

            public String getName() {
                return name;
            }

            public int getRegion_id() {
                return region_id;
            }
        }
    }
}
