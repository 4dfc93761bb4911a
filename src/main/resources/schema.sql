CREATE TABLE installation_event(code INT, id INT, comment VARCHAR, campaignId FLOAT, updateLogin VARCHAR);
CREATE TABLE step_territory(idStation VARCHAR, kind VARCHAR, code VARCHAR, name VARCHAR, activity VARCHAR, basin INT, emission FLOAT, diagnosis VARCHAR);
